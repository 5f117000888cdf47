/*
 * Describes the navigation action R.id.action_open_house_rules together with the values handed to
 * its destination as a Bundle. The constructor supplies the rules, the booking-view flag and an
 * optional switch item. Reading arguments builds a new Bundle on each call, storing every object
 * value as Parcelable or Serializable depending on which one its class implements. equals,
 * hashCode and toString cover the same five values, so instances carrying equal data compare and
 * hash alike.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.ApartmentRulesDataItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import java.io.Serializable

class ActionOpenHouseRules(
    val rules: ApartmentRulesDataItem, val showBookingView : Boolean, val switchDetailsItem : SwitchDetailsItem?
) : NavDirections {

    /**
     * Not a constructor parameter and always null, so arguments always stores a null under
     * "apartment"; topSearchHeaderItem below is the same.
     */
    val apartment : ApartmentDetailsShortItem? = null
    val topSearchHeaderItem : TopSearchHeaderItem? = null
    /**
     * Navigating with this object runs this action id; the bundle below goes along with it.
     */
    override val actionId: Int = R.id.action_open_house_rules
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check looks at the declared class, not the runtime instance, so the same branch
            // is taken on every call; Parcelable is tried first, so a class implementing both is
            // stored with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(ApartmentRulesDataItem::class.java)) {
                result.putParcelable("rules", this.rules as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(ApartmentRulesDataItem::class.java)) {
                    // A class implementing neither interface makes every read of arguments throw,
                    // before anything is returned.
                    throw UnsupportedOperationException("${ApartmentRulesDataItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("rules", this.rules as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
                // Nullable cast because the field may be null; a Bundle accepts a null value under
                // a key.
                result.putParcelable("apartment", this.apartment as Parcelable?)
            } else {
                if (!Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
                    throw UnsupportedOperationException("${ApartmentDetailsShortItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("apartment", this.apartment as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable?)
            } else {
                if (!Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                    throw UnsupportedOperationException("${TopSearchHeaderItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as Serializable?)
            }
            result.putBoolean("showBookingView", this.showBookingView)

            // Unlike the three checks above, this one never throws: if SwitchDetailsItem
            // implements neither interface, the "switchDetailsItem" key is simply left out.
            when {
                Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java) -> {
                    result.putParcelable("switchDetailsItem", switchDetailsItem as Parcelable?)
                }
                Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java) -> {
                    result.putSerializable("switchDetailsItem", switchDetailsItem as Serializable?)
                }
            }

            return result
        }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionOpenHouseRules) return false
        if (this.rules != other.rules) return false
        if (this.apartment != other.apartment) return false
        if (this.topSearchHeaderItem != other.topSearchHeaderItem) return false
        if (this.showBookingView != other.showBookingView) return false
        if (this.switchDetailsItem != other.switchDetailsItem) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field, with null counting as 0 and true as
        // 1. For example, with rules hash h, showBookingView true and every nullable field null,
        // the steps give 31h, then 961h, then 29791h+1, and finally 923521h+31.
        var result = rules.hashCode()
        result = 31 * result + (apartment?.hashCode() ?: 0)
        result = 31 * result + (topSearchHeaderItem?.hashCode() ?: 0)
        result = 31 * result + (if (showBookingView) 1 else 0)
        result = 31 * result + (switchDetailsItem?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionOpenHouseRules(rules=$rules, apartment=$apartment, topSearchHeaderItem=$topSearchHeaderItem, showBookingView=$showBookingView, switchDetailsItem=$switchDetailsItem)"
    }
}
