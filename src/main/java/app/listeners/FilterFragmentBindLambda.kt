/*
 * Copies a filter's values into the filter screen's widgets, from rating and price through home
 * types, room counters and sort order. Each price widget is rewritten only when its shown value
 * differs, so binding the same filter again leaves the slider and typed text alone. The clear
 * button is recomputed on every call, even for a null filter, and it reads the filter view model's
 * current data rather than the argument.
 */
package app.listeners

import com.karta.R
import io.galrerio.rentals.refactor.data.search.FilterApartmentData
import io.galrerio.rentals.refactor.ui.fragment.search.FilterFragment2023
import io.galrerio.rentals.refactor.ui.view.FilterRatingView
import app.media2.parseIntOrZero
import views.setVisible

class FilterFragmentBindLambda(
    private val filterFragment: FilterFragment2023
) : (FilterApartmentData?) -> Unit {

    override fun invoke(filter: FilterApartmentData?) {
        val binding = filterFragment.binding

        // A null filter leaves every widget as it is; only the clear button at the end is updated.
        if (filter != null) {
            // A missing minimum rating is shown as zero stars.
            val rating = filter.ratingMin ?: 0f
            val ratingView: FilterRatingView = binding.filterRatings
            ratingView.rating = rating
            ratingView.updateStars(rating)

            val priceItem = filter.priceItem
            if (priceItem != null) {
                val values = binding.rangeSlider.values
                // The slider is only moved when it holds a range that differs from the filter.
                if (values.size >= 2 &&
                    (values[0].toInt() != priceItem.from.toInt() ||
                        values[1].toInt() != priceItem.to.toInt())
                ) {
                    // Only the slider is clamped to 0 to 1000: a filter range of -5 to 1500 puts
                    // the slider at 0 and 1000, while the text fields below still receive -5 and
                    // 1500.
                    val clampedFrom = if (priceItem.from >= 0f) priceItem.from else 0f
                    val clampedTo = if (priceItem.to <= 1000f) priceItem.to else 1000f
                    binding.rangeSlider.values = listOf(
                        clampedFrom,
                        clampedTo
                    )
                }

                val fromText = binding.priceMin.text.toString()
                // The comparison is on whole numbers, so a from of 150.7 matches text "150" and
                // the field is not rewritten.
                if (fromText.parseIntOrZero() != priceItem.from.toInt()) {
                    binding.priceMin.setText(priceItem.from.toInt().toString())
                }

                val toText = binding.priceMax.text.toString()
                if (toText.parseIntOrZero() != priceItem.to.toInt()) {
                    binding.priceMax.setText(priceItem.to.toInt().toString())
                }

                // The plus label shows only when the upper price truncates to exactly 1000, so
                // 1000.9 shows it and 999.9 does not.
                binding.textPlus.let { textView ->
                    textView.setVisible(priceItem.to.toInt() == 1000)
                }
            }

            // Only the first selected switch item sets the icon; with none selected the icon keeps
            // whatever it showed before.
            val selectedSwitch = filter.switchSingleItem.items.find { it.selected }
            selectedSwitch?.let {
                binding.switchCheck.setImageResource(
                    if (it.code == "single_stays_and_switches")
                        R.drawable.ic_switch_selector_enabled
                    else
                        R.drawable.ic_switch_selector_disabled
                )
            }

            // Each known code drives one checkbox and unknown codes are skipped; if a code appears
            // twice, the later item's state wins.
            filter.homeType.items.forEach { homeType ->
                val drawableId = if (homeType.selected)
                    R.drawable.ic_checkbox_2023
                else
                    R.drawable.bg_filter_checkbox_unselected

                when (homeType.code) {
                    "single_room" -> binding.privateCheckbox.setBackgroundResource(drawableId)
                    "shared_room" -> binding.sharedCheckbox.setBackgroundResource(drawableId)
                    "entire_place" -> binding.entireCheckbox.setBackgroundResource(drawableId)
                }
            }

            // Each counter gets its count and its selection update from the same value, so the two
            // cannot disagree.
            val roomsBeds = filter.roomsBedsItem
            val bedrooms = roomsBeds.bedrooms
            binding.filterCountBedrooms.let { view ->
                view.count = bedrooms
                view.updateSelection(bedrooms)
            }

            val bathrooms = roomsBeds.bathrooms
            binding.filterCountBath.let { view ->
                view.count = bathrooms
                view.updateSelection(bathrooms)
            }

            val beds = roomsBeds.beds
            binding.filterCountBeds.let { view ->
                view.count = beds
                view.updateSelection(beds)
            }

            val sortText = filterFragment.getString(filter.sortTypeItem.nameRes)
            binding.sortButton.setText(sortText)

            val sortCode = filter.sortTypeItem.code
            // Sort codes other than the two price orders map to 0, which leaves the trailing
            // drawable slot empty and removes any earlier arrow.
            val drawableResId = when (sortCode) {
                "price_asc" -> R.drawable.ic_sort_asc
                "price_desc" -> R.drawable.ic_sort_desc
                else -> 0
            }
            binding.sortButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableResId, 0)
        }

        // The clear button is hidden when the view model holds no value or when that value reports
        // itself empty.
        val skipIsVisible = filterFragment.filterViewModel.filterApartmentData.value?.isNotEmpty() ?: false
        binding.skipClear.setVisible(skipIsVisible)
    }
}
