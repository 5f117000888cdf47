/*
 * Click listener whose behaviour depends on type. With 0 it stores the inverted expanded flag on
 * the header item and may relabel the status text. With any other value it zooms the location map
 * in one step.
 */
package app.ui.delegates

import android.view.View
import app.databinding.BaseDetailBinding as AdapterApartmentDetailsHeaderInfoBinding
import app.databinding.ApartmentLocationBinding as AdapterApartmentLocationBinding
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import org.osmdroid.views.MapController

class ApartmentHeaderClickListener(private val binding: AdapterDelegateViewBindingViewHolder<*, *>, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // toggles the expanded state of the header description
            0 -> {
                val vb = binding.binding as AdapterApartmentDetailsHeaderInfoBinding
                // The label is chosen from the state before the toggle, so an expanded description
                // yields show more, because the click collapses it.
                val showText = if (vb.itemDescription.isExpanded) {
                    binding.getString(R.string.detail_show_more)
                } else {
                    binding.getString(R.string.detail_show_less)
                }

                (binding.item as ApartmentDetailsHeaderItem)
                        .isExpandedText = vb.itemDescription.isExpanded.not()

                // The label changes only for truncated text, since a description that fits needs
                // no show more/less prompt.
                if (vb.itemDescription.isTruncated) {
                    vb.statusText.text = showText
                }
            }
            else -> {
                // Any type other than 0 assumes the holder's binding is a location binding.
                val z = binding.binding as AdapterApartmentLocationBinding

                (z.mapView.controller as MapController).zoomIn()
            }
        }
    }

}
