/*
 * Hides the host request description in the booking-request chat row held by the holder. Setting
 * isVisible to false makes it GONE, so it takes no layout space until other code shows it again.
 */
package app.ui.delegates

import androidx.core.view.isVisible
import io.galrerio.rentals.refactor.data.inbox.message.HostBookingRequestMessageItem
import app.databinding.ChatBookingRequestBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class HideHostRequestDescription(
    private val holder: AdapterViewHolder<HostBookingRequestMessageItem, ChatBookingRequestBinding>
) : Function0<Unit> {

    override fun invoke() {
        val hostRequestDesc = holder.binding.hostRequestDesc
        hostRequestDesc.isVisible = false
    }
}
