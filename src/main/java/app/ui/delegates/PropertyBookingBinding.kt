/*
 * Prepares a booking-settings holder. It casts the holder's binding to BookingSettingsBinding and
 * puts the info icon on the recommended view. It then registers a PropertyBookingListenerHolder
 * over the holder, the container and the nullable listener as the bind step.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import app.databinding.BookingSettingsBinding
import io.galrerio.rentals.refactor.data.properties.settings.PropertyBookingContainer
import io.galrerio.rentals.refactor.data.properties.settings.PropertyBookingListener
import kotlin.Function1
import textutils.setCompoundIcon
import app.ui.delegates.PropertyBookingBinder as PropertyBookingListenerHolder

/**
 * property booking adapter item
 */
class PropertyBookingBinding(
    private val container: PropertyBookingContainer,
    private val listener: PropertyBookingListener?
) : Function1<AdapterDelegateViewBindingViewHolder<*, *>, Unit> {
override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
// Throws ClassCastException if this holder's binding is not a BookingSettingsBinding.
val binding = holder.binding as BookingSettingsBinding
binding.recommended.setCompoundIcon(R.drawable.ic_info)
holder.bind(
    PropertyBookingListenerHolder(holder, container, listener)
)
}
}
