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

/**
 * The Bundle keys written below must match the argument names of the destination behind actionId.
 */
data class ActionOpenHouseRules(
    val rules: ApartmentRulesDataItem,
    val apartment: ApartmentDetailsShortItem?,
    val topSearchHeaderItem: TopSearchHeaderItem?,
    val showBookingView: Boolean,
    val switchDetailsItem: SwitchDetailsItem?,
) : NavDirections {
    override val actionId = R.id.action_open_house_rules
    /**
     * Each read builds a new Bundle, so edits made to a returned Bundle never reach later reads or
     * the navigation itself.
     */
    override val arguments: Bundle
        get() = Bundle().also {
        when {
            // The test is on the declared class, not on the value, so the branch is the same on
            // every call. Parcelable is tested first, so a class that implements both is stored as
            // Parcelable.
            Parcelable::class.java.isAssignableFrom(ApartmentRulesDataItem::class.java) -> {
                it.putParcelable("rules", rules as Parcelable)
            }
            // Enums end up here because every Java enum implements Serializable, which is why the
            // message below accepts them.
            Serializable::class.java.isAssignableFrom(ApartmentRulesDataItem::class.java) -> {
                it.putSerializable("rules", rules as Serializable)
            }
            else -> {
                throw UnsupportedOperationException(
                    ApartmentRulesDataItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

        when {
            Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java) -> {
                // A null apartment is still written, as a null value under "apartment", so the key
                // is present either way.
                it.putParcelable("apartment", apartment as Parcelable?)
            }
            Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java) -> {
                it.putSerializable("apartment", apartment as Serializable?)
            }
            else -> {
                throw UnsupportedOperationException(
                    ApartmentDetailsShortItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

        when {
            Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java) -> {
                it.putParcelable("topSearchHeaderItem", topSearchHeaderItem as Parcelable?)
            }
            Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java) -> {
                it.putSerializable("topSearchHeaderItem", topSearchHeaderItem as Serializable?)
            }
            else -> {
                throw UnsupportedOperationException(
                    TopSearchHeaderItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

        it.putBoolean("showBookingView", showBookingView)

        // This block has no else. A type that is neither Parcelable nor Serializable would leave
        // "switchDetailsItem" out without any error.
        when {
            Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java) -> {
                it.putParcelable("switchDetailsItem", switchDetailsItem as Parcelable?)
            }
            Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java) -> {
                it.putSerializable("switchDetailsItem", switchDetailsItem as Serializable?)
            }
        }
    }
}
