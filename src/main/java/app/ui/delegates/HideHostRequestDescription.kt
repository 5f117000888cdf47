package app.ui.delegates

import io.galrerio.rentals.refactor.data.inbox.message.HostBookingRequestMessageItem
import app.databinding.ChatBookingRequestBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import views.ViewVisibilityUtils

class HideHostRequestDescription(
    private val holder: AdapterViewHolder<HostBookingRequestMessageItem, ChatBookingRequestBinding>
) : Function0<Unit> {

    /**
     * Only hides the description; showing it again has to happen in another bind.
     */
    override fun invoke() {
        val hostRequestDesc = holder.binding.hostRequestDesc
        ViewVisibilityUtils.setVisible(hostRequestDesc, false)
    }
}
