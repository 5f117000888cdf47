/*
 * Takes the monthly percent text, passes its parsed float to discount.setPercentMonth, and shows
 * or hides the monthlyPercent label.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import app.databinding.EditFormBaseBinding
import app.media2.parseFloatOrZero
import views.setVisible as visible

public class MonthlyPercentHandler(
    private val fragment: PropertiesPriceFragment,
    private val binding: EditFormBaseBinding
) : (String) -> Unit {
    public override fun invoke(it: String) {
        val vm = fragment.viewModel
        vm.listingData.listing.discount.setPercentMonth(it.parseFloatOrZero())
        val label = binding.monthlyPercent
        // Visibility depends only on whether the text is blank, not on the parsed number. Blank
        // text hides the label and any other text shows it.
        label.visible(!(it.isBlank()))
    }
}
