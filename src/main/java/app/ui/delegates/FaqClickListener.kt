/*
 * Click handler whose action depends on type: 0 zooms out the map of an ApartmentLocationBinding,
 * and 1 zooms in the map of a LandingMapBinding. Any other value toggles the FaqItem open flag and
 * updates its row. Each branch casts the holder's binding, item and map controller, so type must
 * match the holder it is attached to, or the click throws ClassCastException.
 */
package app.ui.delegates

import android.view.View
import app.databinding.ApartmentLocationBinding
import app.databinding.FaqItemBinding
import app.databinding.LandingMapBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import io.galrerio.rentals.refactor.data.search.FaqItem
import org.osmdroid.views.MapController
import views.setVisible

internal class FaqClickListener(
    private val binding: AdapterDelegateViewBindingViewHolder<*, *>,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (type) {
            0 -> ((binding.binding as ApartmentLocationBinding).mapView.controller as MapController).zoomOut()
            1 -> ((binding.binding as LandingMapBinding).map.controller as MapController).zoomIn()
            else -> {
                (binding.item as FaqItem).isOpen = !(binding.item as FaqItem).isOpen

                (binding.binding as FaqItemBinding).let { b: FaqItemBinding ->
                    b.hint.setVisible((binding.item as FaqItem).isOpen)
                    // The hint visibility and the icon both follow the flag after it has been
                    // toggled.
                    val iconRes = if ((binding.item as FaqItem).isOpen) {
                        R.drawable.ic_dropdown_open
                    } else {
                        R.drawable.ic_dropdown_closed
                    }
                    b.icon.setImageResource(iconRes)
                }
            }
        }
    }
}
