/*
 * Maps a radio change in the booking settings row to a booking type. Instant booking goes straight
 * to the container. The reservation-request choice goes to the listener first, and the container
 * gets RESERVATION_REQUEST when the listener is null or that call yields null. Any other checked
 * id is ignored.
 */
package app.ui.delegates

import android.widget.RadioGroup
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.databinding.BookingSettingsBinding
import io.galrerio.rentals.refactor.data.properties.settings.BookingType
import io.galrerio.rentals.refactor.data.properties.settings.PropertyBookingContainer
import io.galrerio.rentals.refactor.data.properties.settings.PropertyBookingListener

class BookingTypeListener(
    val binding: AdapterDelegateViewBindingViewHolder<*, *>,
    val container: PropertyBookingContainer,
    val listener: PropertyBookingListener?,
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // The holder's binding must be a BookingSettingsBinding, or this cast throws on the first
        // checked change.
        val bookingBinding = binding.binding as BookingSettingsBinding
        when {
            checkedId == bookingBinding.instantBookingRb.id ->
                container.onPropertyBookingSettingBookItemSelected(BookingType.INSTANT_BOOK)
            checkedId == bookingBinding.requestReservationRb.id ->
                listener?.openRequestBookingSettings()
                    ?: container.onPropertyBookingSettingBookItemSelected(BookingType.RESERVATION_REQUEST)
        }
    }
}
