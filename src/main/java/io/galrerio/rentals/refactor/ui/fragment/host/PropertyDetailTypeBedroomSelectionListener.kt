/*
 * Handles a bedroom choice in the bottom sheet. It pairs the chosen item with the id from this
 * screen's own bedroom argument, stores the pair on the previous back-stack entry under
 * allotmentBedroomsItem, then pops this screen. Every step is null-safe, so nothing happens when
 * there is no nav controller.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import delegates.ItemSelectionListener
import io.galrerio.rentals.refactor.data.host.AllotmentBedroomsItem
import io.galrerio.rentals.refactor.data.host.AllotmentBedroomsSelectedItem

class PropertyDetailTypeBedroomSelectionListener(private val fragment: PropertyDetailTypeBedroomBottomFragment) :
    ItemSelectionListener {
    override fun onItemSelected(item: AllotmentBedroomsItem) {
        val bedroomsItem = AllotmentBedroomsSelectedItem(fragment
            .navArgs
            .allotmentBedroomsItem
            .id,
            item)
        // Hand the selection back to the previous screen, then close this one
        fragment
            .navController?.
                previousBackStackEntry?.
                    savedStateHandle?.
                        set("allotmentBedroomsItem", bedroomsItem)
        fragment.navController?.popBackStack()
    }

}
