package app.ui.delegates

import android.view.View
import app.databinding.AdapterApartmentDetailsHeaderInfoBinding
import app.databinding.AdapterApartmentLocationBinding
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import jd.b_2
import org.osmdroid.views.MapController

/**
 * Shared click handler; type 0 expects the header info binding, any other value the location
 * binding.
 */
class ApartmentHeaderClickListener(private val binding: b_2<*, *>, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // toggles the expanded state of the header description
            0 -> {
                val vb = binding.z as AdapterApartmentDetailsHeaderInfoBinding
                // Label is picked from the state before the toggle: if the text is expanded now,
                // it will collapse, so the button offers "show more".
                val showText = if (vb.itemDescription.expanded) {
                    binding.t(R.string.detail_show_more)
                } else {
                    binding.t(R.string.detail_show_less)
                }

                (binding.s() as ApartmentDetailsHeaderItem)
                        .setExpandedText(vb.itemDescription.expanded.not())

                // Label only changes when the description is truncated.
                if (vb.itemDescription.isTruncated) {
                    vb.showMore.text = showText
                }
            }
            else -> {
                val z = binding.z as AdapterApartmentLocationBinding

                (z.map.controller as MapController).f()
            }
        }
    }

}
