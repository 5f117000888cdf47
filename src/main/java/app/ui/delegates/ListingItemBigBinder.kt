/*
 * Binds a large listing card. It loads the main photo with rounded corners once the view is laid
 * out, shows the base USD price as a whole number, and splits the region name into city and
 * country.
 */
package app.ui.delegates

import android.util.TypedValue
import io.galrerio.rentals.refactor.data.ListingItemBig
import databinding.SearchTopPerfectBigBinding as ListingItemBigBinding
import app.calendar.util.ImageLoader.loadImageWhenLaidOut
import views.setVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class ListingItemBigBinder(
    private val delegate: AdapterViewHolder<ListingItemBig, ListingItemBigBinding>,
) : (List<Any>) -> Unit {

    override fun invoke(adapterItems: List<Any>) {
        with(delegate) {
            binding.apply {
                // Converts the 8dp corner radius to pixels for this display, e.g. 16 px at density
                // 2.
                val roundPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f,
                    context.getResources().getDisplayMetrics()
                )
                loadImageWhenLaidOut(roundPx.toInt(), locationImage, delegate.item.mainPhoto, true)
                // toInt drops the fraction, so 99.9 shows as $99.
                priceText.text = "$" + item.basePriceUsd.toInt()
                // Splits on commas, so "Paris, France" gives city "Paris" and country "France". A
                // name with no comma hides the country view, and any parts after the second are
                // not shown.
                val addressStrings = item.regionItem.name.split(",")
                if (addressStrings.isNotEmpty()) cityText.text = addressStrings[0].trim()
                locationCountry.setVisible(addressStrings.size > 1)
                if (addressStrings.size > 1) locationCountry.text = addressStrings[1].trim()
            }
        }
    }
}
