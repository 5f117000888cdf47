/*
 * Describes one navigation step to the house rules destination, carrying the rules, a booking-view
 * flag and an optional switch-details item. Navigation reads actionId and then arguments, and
 * arguments builds a fresh Bundle on each read. Each object value is stored as Parcelable or
 * Serializable, depending on what its declared class implements. equals, hashCode and toString all
 * cover the same five values, so two instances built from equal inputs compare and hash the same.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import com.karta.R
import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.ApartmentRulesDataItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import java.io.Serializable

/**
 * switchDetailsItem is a plain constructor parameter, not a property; the init block copies it
 * into the property of the same name.
 */
class ActionShowHouseRules(
    val rules: ApartmentRulesDataItem,
val showBookingView:Boolean,switchDetailsItem:SwitchDetailsItem?
) : NavDirections {
    override val actionId: Int = R.id.action_show_house_rules

    /**
     * Not a constructor parameter and never assigned afterwards, so it stays null and the bundle
     * gets a null under "apartment".
     */
    val apartment: ApartmentDetailsShortItem?=null

    val topSearchHeaderItem: TopSearchHeaderItem?= null
    val switchDetailsItem: SwitchDetailsItem?

    override val arguments: Bundle get() {
        val result = Bundle()
        // The check runs on the declared class, not on the value, so every call takes the same
        // branch. Parcelable is tried first, so a type implementing both is written with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ApartmentRulesDataItem::class.java)) {
            result.putParcelable("rules", rules as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ApartmentRulesDataItem::class.java)) {
            result.putSerializable("rules", rules as Serializable)
        } else {
            // Thrown when arguments is read, not when the object is built, if the rules type
            // implements neither interface.
            throw UnsupportedOperationException(
                ApartmentRulesDataItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
            result.putParcelable("apartment", apartment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
            result.putSerializable("apartment", apartment as Serializable?)
        } else {
            throw UnsupportedOperationException(
                ApartmentDetailsShortItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
            result.putParcelable("topSearchHeaderItem", topSearchHeaderItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
            result.putSerializable("topSearchHeaderItem", topSearchHeaderItem as Serializable?)
        } else {
            throw UnsupportedOperationException(
                TopSearchHeaderItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("showBookingView",showBookingView)
        // Unlike the three checks above, this one has no else branch, so if SwitchDetailsItem
        // implements neither interface the key is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
            result.putParcelable("switchDetailsItem", switchDetailsItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
            result.putSerializable("switchDetailsItem", switchDetailsItem as Serializable?)
        }
        return result
    }

    /**
     * Folds the five values in the same order that equals compares them, multiplying by 31 at each
     * step; nulls add 0 and the flag adds 1 or 0. With every hash 0 and showBookingView true, the
     * result is 1 after the flag step and then 31 * 1 + 0 = 31.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + rules.hashCode()
        result = 31 * result + (apartment?.hashCode() ?: 0)
        result = 31 * result + (topSearchHeaderItem?.hashCode() ?: 0)
        result = 31 * result + (if (showBookingView) 1 else 0)
        result = 31 * result + (switchDetailsItem?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so the cast below cannot fail.
        if (other == null || other::class.java != javaClass) return false
        other as ActionShowHouseRules
        if (rules != other.rules) return false
        if (apartment != other.apartment) return false
        if (topSearchHeaderItem != other.topSearchHeaderItem) return false
        if (showBookingView != other.showBookingView) return false
        if (switchDetailsItem != other.switchDetailsItem) return false
        return true
    }

    override fun toString(): String {
        return "ActionShowHouseRules(rules=$rules, apartment=$apartment, topSearchHeaderItem=$topSearchHeaderItem, showBookingView=$showBookingView, switchDetailsItem=$switchDetailsItem)"
    }

    /**
     * The property has no initializer, so it must be assigned here from the constructor parameter
     * of the same name.
     */
    init {
        this.switchDetailsItem=switchDetailsItem
    }
}
