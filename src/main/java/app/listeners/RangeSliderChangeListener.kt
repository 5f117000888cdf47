/*
 * Sends the slider's first two thumb values, rounded to whole numbers, to the filter view model as
 * the price range.
 */
package app.listeners

import com.google.android.material.slider.RangeSlider
import io.galrerio.rentals.refactor.ui.fragment.search.FilterFragment2023
import kotlin.math.roundToInt

class RangeSliderChangeListener(
    private val fragment: FilterFragment2023
) : RangeSlider.OnChangeListener {
    override fun onValueChange(slider: RangeSlider, value: Float, fromUser: Boolean) {

        val price = slider.values
        // Changes made by code are not forwarded; for example, 120.6 and 480.4 become 121 and 480.
        if (price.size >= 2 && fromUser) {
            val from = price[0].roundToInt()
            val to = price[1].roundToInt()
            fragment.filterViewModel.setPriceRange(
                from, to
            )
        }
    }
}
