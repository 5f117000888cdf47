package app.ui.delegates

import app.databinding.BookingSettingsBinding
import io.galrerio.rentals.refactor.data.properties.settings.BookingType
import io.galrerio.rentals.refactor.data.properties.settings.PropertyBookingContainer
import io.galrerio.rentals.refactor.data.properties.settings.PropertyBookingListener
import io.galrerio.rentals.refactor.data.properties.settings.PropertyBookingSettingBookItem
import jd.b_2

class PropertyBookingBinder(
    val binding: b_2<PropertyBookingSettingBookItem, BookingSettingsBinding>,
    val container: PropertyBookingContainer,
    val listener: PropertyBookingListener
) : (List<Any>) -> Unit {
    /**
     * Both checked states are restored before the listener is attached to c, so the listener added
     * here does not see the restore as a change.
     */
    override fun invoke(payloads: List<Any>) {
        with(binding.z) {
            b.isChecked = container.propertyBookChecked(BookingType.INSTANT_BOOK)
            e.isChecked = container.propertyBookChecked(BookingType.RESERVATION_REQUEST)
            c.setOnCheckedChangeListener(BookingTypeListener(binding, container, listener))
        }
    }
}
