/*
 * Updates the property-location screen from a RegionItem. A region with a fullName shows the
 * remove icon and that name and enables the action button. Otherwise it restores the add icon and
 * the choose-location prompt and disables the button.
 */
package app.host.fragment

import com.karta.R
import io.galrerio.rentals.refactor.data.RegionItem
import io.galrerio.rentals.refactor.ui.fragment.host.fast.PropertyLocationFragment

internal class PropertyLocationRegionHandler(val fragment: PropertyLocationFragment) :
    (RegionItem) -> Unit {
    override fun invoke(region: RegionItem) {
        // isNotBlank treats an empty or whitespace-only name as no region.
        if (region.fullName.isNotBlank()) {
            fragment.binding.icon.setImageResource(R.drawable.ic_remove_blue)
            fragment.binding.locationText.setText(region.fullName)
            fragment.binding.actionButton.setEnabled(true)
        } else {
            fragment.binding.icon.setImageResource(R.drawable.ic_add_child)
            fragment.binding.locationText.setText(R.string.host_landing_choose_location)
            fragment.binding.actionButton.setEnabled(false)
        }
    }
}
