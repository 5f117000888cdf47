package app.ui.delegates

import android.widget.CompoundButton
import io.galrerio.rentals.refactor.data.host.AmenitiesItem
import jd.a_2

class AmenityCheckedListener(
    private val binding: a_2<*, *>,
    private val listener: AmenityChangeListener
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The checked state is written to the item before the listener is notified of the change.
        binding?.apply {
            (s() as AmenitiesItem).setChecked(isChecked)
            listener?.onAmenityChanged(s() as AmenitiesItem)
        }
    }
}
