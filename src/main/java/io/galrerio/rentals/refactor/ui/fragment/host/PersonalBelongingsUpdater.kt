/*
 * Applies a HostListingData to the kind-of-place screen. It marks the yes or no option for
 * personal belongings, preselects property style and listing type, and enables the apply button
 * only when both have text. The if/else yields the unchosen option, and the trailing apply gives
 * it the neutral background.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.karta.R
import io.galrerio.rentals.refactor.data.host.HostListingData
import io.galrerio.rentals.refactor.ui.view.DropDownHost

class PersonalBelongingsUpdater(
    private val fragment: BaseHostPlaceFragment
) : Function1<HostListingData, Unit> {
    override fun invoke(data: HostListingData) {
        // Highlights the chosen option and returns the other one, which gets the neutral background
        if (data.listing.has_personal_belongings) {
            // With belongings, yes becomes unclickable with white text on blue. No stays clickable
            // with faded text.
            with(fragment.binding) {
                (yesOption as TextView).isClickable = false
                noOption.isClickable = true
                (yesOption as TextView).setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorWhite))
                noOption.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorBlackOpacity20))
                (yesOption as TextView).setBackgroundResource(R.drawable.button_background_blue)
                // The block's last expression is the value passed to apply below.
                noOption
            }
        } else {
            with(fragment.binding) {
                (yesOption as TextView).isClickable = true
                noOption.isClickable = false
                noOption.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorWhite))
                (yesOption as TextView).setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorBlackOpacity20))
                noOption.setBackgroundResource(R.drawable.button_background_blue)
                // The cast makes both branches yield a TextView, so the apply block below can set
                // its background.
                yesOption as TextView
            }
        }.apply {
            // Runs on whichever option the branch returned, after the chosen one already got the
            // blue background.
            setBackgroundResource(R.drawable.filter_item_background_no)
        }

        // A blank title leaves the dropdown's selection as it is. The final line then needs both
        // values non-blank: title "Loft" with a blank type name leaves applySelectedDate disabled.
        if (!data.listing.property_style.title.isBlank()) {
            (fragment.binding.propertyStyle as DropDownHost).setSelectedItem(data.listing.property_style)
        }
        if (!data.listing.listing_type.name.isBlank()) {
            (fragment.binding.listingType as DropDownHost).setSelectedItem(data.listing.listing_type)
        }
        (fragment.binding.applySelectedDate as Button).isEnabled = !data.listing.property_style.title.isBlank() && !data.listing.listing_type.name.isBlank()
    }

}

/** The kind-of-place screen's views under the names this updater reads them by. */
private val databinding.FragmentHostKindOfPlaceBinding.yesOption get() = yes
/**
 * Private aliases over the generated binding, visible only inside this file.
 */
private val databinding.FragmentHostKindOfPlaceBinding.noOption get() = no
private val databinding.FragmentHostKindOfPlaceBinding.propertyStyle get() = propertyType
private val databinding.FragmentHostKindOfPlaceBinding.listingType get() = roomType
