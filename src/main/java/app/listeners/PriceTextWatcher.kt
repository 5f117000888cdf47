/*
 * Turns typed text into the lower bound of the price filter. Each text change reads the filter
 * view model's apartment data and replaces its price item with one whose from value is the typed
 * price, capped at the current upper bound. It then tells the view model that the filter changed.
 */
package app.listeners

import android.text.Editable
import android.text.TextWatcher
import app.media2.parseIntOrZero
import io.galrerio.rentals.refactor.data.search.FilterPriceItem
import io.galrerio.rentals.refactor.ui.fragment.search.FilterFragment2023

class PriceTextWatcher(
    private val fragment: FilterFragment2023
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) = Unit

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) = Unit

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        val newPrice = fragment.filterViewModel
        // A parsed value of 0 is replaced by 1, so a typed 0 is stored as a lower bound of 1.
        val price = (s?.toString() ?: "").parseIntOrZero().let { if (it == 0) 1 else it }

        newPrice.filterApartmentData.let { filterApartmentData ->

            fun updateFilterApartmentData(priceItem: FilterPriceItem, from: Float) {
                // Only the lower bound changes; the upper bound, point and limits are copied, and
                // the price is marked changed.
                val updatedPriceItem = FilterPriceItem(
                    from = from,
                    to = priceItem.to,
                    point = priceItem.point,
                    min = priceItem.min,
                    max = priceItem.max,
                    priceChanged = true
                )
                val updatedApartmentData = filterApartmentData.value?.copy(priceItem = updatedPriceItem)
                filterApartmentData.value = updatedApartmentData
                newPrice.updateFilterChanged()
            }

            // Without current data or a price item, nothing is updated. Example with to = 1000:
            // text 500 gives from 500, and text 1500 gives from 1000.
            filterApartmentData.value?.priceItem?.let { priceItem ->
                if (priceItem.to > price.toFloat()) {
                    updateFilterApartmentData(priceItem, price.toFloat())
                } else {
                    // The lower bound may not pass the upper one, so it is pinned to it
                    updateFilterApartmentData(priceItem, priceItem.to)
                }
            }
        }
    }
}
