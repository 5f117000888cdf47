/*
 * Copies a toggle's checked state into the bound amenity item, then passes that updated item to
 * the optional listener.
 */
package app.ui.delegates

import android.widget.CompoundButton
import io.galrerio.rentals.refactor.data.host.AmenitiesItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

class AmenityCheckedListener(
    private val binding: AdapterDelegateViewHolder<*>,
    private val listener: AmenityChangeListener?
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        binding?.apply {
            (item as AmenitiesItem).isChecked = isChecked
            listener?.onAmenityChanged(item as AmenitiesItem)
        }
    }
}
