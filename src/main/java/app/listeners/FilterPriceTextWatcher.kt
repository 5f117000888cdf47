/*
 * Updates the upper bound of the filter price range as the user types. The text is parsed, capped
 * at 1000 and written back into filterApartmentData as a copy with a new FilterPriceItem, after
 * which the view model is told that the filter changed. Nothing happens when there is no current
 * data or no price item.
 */
package app.listeners

import android.text.Editable
import android.text.TextWatcher
import app.media2.parseIntOrZero
import io.galrerio.rentals.refactor.data.search.FilterPriceItem
import io.galrerio.rentals.refactor.ui.fragment.search.FilterFragment2023

class FilterPriceTextWatcher(val fragment: FilterFragment2023):TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val filterViewModel = fragment.filterViewModel

        val text = s?.toString() ?: ""
        val newValue = text.parseIntOrZero()

        // Limit to 1000
        val clampedValue = when {
            newValue > 1000 -> 1000
            else -> newValue
        }

        val datas = filterViewModel.filterApartmentData
        datas.value?.priceItem?.let { priceItem ->
            if (priceItem.from < clampedValue.toFloat()) {
                datas.setValue(
                    datas.value?.copy(
                        priceItem = FilterPriceItem(
                            priceItem.from,
                            clampedValue.toFloat(),
                            priceItem.min,
                            priceItem.max,
                            priceItem.point,
                            true
                        )
                    )
                )
            } else {
                datas.setValue(
                    datas.value?.copy(
                        priceItem = FilterPriceItem(
                            priceItem.from,
                            priceItem.from,
                            priceItem.min,
                            priceItem.max,
                            priceItem.point,
                            true
                        )
                    )
                )
            }

            filterViewModel.updateFilterChanged()
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
