/*
 * Fills the title and description screen from listing data: the personal-belongings yes/no pair,
 * the name and description fields, and the property and listing type fields.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import android.text.TextWatcher
import app.databinding.PropertyEditBaseBinding as FragmentPropertyTypeDescriptionBinding
import io.galrerio.rentals.refactor.data.host.HostListingData

/**
 * Deals with the listing details.
 */
internal class ListingDetailsBinder(
    private val fragment: PropertiesTitleDescriptionFragment
    ) : (HostListingData) -> Unit {

    override fun invoke(data: HostListingData) {
        val hasPersonalBelongings = data.listing.has_personal_belongings
        // Local copy, so the fragment's binding getter is read once for this pass.
        val binding = binding
        // Exactly one of the pair ends up selected. The selected one is made non-clickable, so
        // tapping it again does nothing, and the other stays clickable so the choice can be
        // switched.
        if (hasPersonalBelongings) {
            binding.yesText.isSelected = true
            binding.yesText.isClickable = false
            binding.noText.isSelected = false
            binding.noText.isClickable = true
        } else {
            binding.yesText.isSelected = false
            binding.noText.isSelected = true
            binding.yesText.isClickable = true
            binding.noText.isClickable = false
        }

        binding.nameEdit.setText(data.listing.title)
        binding.descriptionEdit.setText(data.listing.description)

        // Attached only after both fields were filled, so the setText calls above do not reach
        // this watcher.
        val listenerRemoved: TextWatcher = fragment.textWatcher
        binding.nameEdit.addTextChangedListener(listenerRemoved)
        binding.descriptionEdit.addTextChangedListener(listenerRemoved)

        binding.propertyTypeEdit.setText(data.listing.property_style.title)
        binding.listingTypeEdit.setText(data.listing.listing_type.name)
    }

    private val binding: FragmentPropertyTypeDescriptionBinding
        get() = fragment.binding
}
