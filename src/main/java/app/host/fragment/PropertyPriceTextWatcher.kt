/*
 * Watches the price field. After each edit it writes the parsed price into the listing's
 * base_price_usd and posts the raw text to descriptionData. The before and during callbacks do
 * nothing.
 */
package app.host.fragment

import android.text.Editable
import android.text.TextWatcher
import app.media2.parseFloatOrZero
import io.galrerio.rentals.refactor.ui.fragment.host.fast.PropertyPriceFragment

internal class PropertyPriceTextWatcher(val fragment: PropertyPriceFragment) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        s?.apply {
            val text = s.toString()
            // listingData must already hold a value, because !! throws on null.
            fragment.listingViewModel.listingData.apply { this.value!!.listing.base_price_usd = text.parseFloatOrZero() }
            fragment.listingViewModel.descriptionData.setValue(text)
        }

    }
}
