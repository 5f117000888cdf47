/*
 * Packages the house-rules navigation arguments: the required rules, a nullable apartment, header
 * and switch item, and a showBookingView flag. The arguments getter writes them into a new Bundle
 * in declaration order, trying Parcelable storage first and Serializable second for each object
 * type. It throws UnsupportedOperationException when the rules, apartment or header type supports
 * neither.
 */
package app.nav.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.ApartmentRulesDataItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import java.io.Serializable

data class ActionOpenHouseRules(
        val rules: ApartmentRulesDataItem,
        val apartment: ApartmentDetailsShortItem?,
        val topSearchHeaderItem: TopSearchHeaderItem?,
        val showBookingView: Boolean,
        val switchDetailsItem: SwitchDetailsItem?
) : NavDirections {
    override val actionId: Int = R.id.action_open_house_rules

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ApartmentRulesDataItem::class.java)) {
            result.putParcelable("rules", this.rules as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ApartmentRulesDataItem::class.java)) {
            result.putSerializable("rules", this.rules as Serializable)
        } else {
            throw UnsupportedOperationException(ApartmentRulesDataItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Null apartment or header values are written as null entries rather than skipped, so once
        // the getter returns, both keys are present.
        if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
            result.putParcelable("apartment", this.apartment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
            result.putSerializable("apartment", this.apartment as Serializable?)
        } else {
            throw UnsupportedOperationException(ApartmentDetailsShortItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
            result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
            result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as Serializable?)
        } else {
            throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is a primitive and needs no type check; a false value is stored explicitly
        // rather than omitted.
        result.putBoolean("showBookingView", this.showBookingView)
        // The switch entry has no throwing fallback. A SwitchDetailsItem type that supports
        // neither interface would leave this key out instead of failing.
        if (Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
            result.putParcelable("switchDetailsItem", this.switchDetailsItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
            result.putSerializable("switchDetailsItem", this.switchDetailsItem as Serializable?)
        }
        return result
    }
}
