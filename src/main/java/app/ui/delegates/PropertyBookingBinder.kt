/*
 * Shows the container's booking choice in two radio buttons by calling propertyBookChecked once
 * per BookingType. It then puts a BookingTypeListener, built from the holder, container and
 * listener, on the radio group. The holder must carry a BookingSettingsBinding, or the cast throws
 * ClassCastException.
 */
package app.ui.delegates

import app.databinding.BookingSettingsBinding
import io.galrerio.rentals.refactor.data.properties.settings.BookingType
import io.galrerio.rentals.refactor.data.properties.settings.PropertyBookingContainer
import io.galrerio.rentals.refactor.data.properties.settings.PropertyBookingListener
import io.galrerio.rentals.refactor.data.properties.settings.PropertyBookingSettingBookItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class PropertyBookingBinder(
    val binding: AdapterDelegateViewBindingViewHolder<*, *>,
    val container: PropertyBookingContainer,
    val listener: PropertyBookingListener?
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        with(binding.binding as BookingSettingsBinding) {
            instantBookingRb.isChecked = container.propertyBookChecked(BookingType.INSTANT_BOOK)
            requestReservationRb.isChecked = container.propertyBookChecked(BookingType.RESERVATION_REQUEST)
            // The listener is installed after both checked states are set, so the states applied
            // here never reach this new BookingTypeListener.
            propertiesBookingSettingsGroup.setOnCheckedChangeListener(BookingTypeListener(binding, container, listener))
        }
    }
}
