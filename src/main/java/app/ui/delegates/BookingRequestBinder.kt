package app.ui.delegates

import androidx.core.view.isVisible
import app.chat.OfferCountdownController
import app.databinding.ChatBookingRequestBinding
import io.galrerio.rentals.refactor.data.inbox.message.HostBookingRequestMessageItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Shows the remaining time of a booking request and updates the host's action buttons when it runs out.
 */
internal class BookingRequestBinder: OfferCountdownController.CountdownListener
{
    private val binding: AdapterDelegateViewBindingViewHolder<HostBookingRequestMessageItem, ChatBookingRequestBinding>


    constructor(adapterViewHolder : AdapterDelegateViewBindingViewHolder<HostBookingRequestMessageItem, ChatBookingRequestBinding>)
    {
        this.binding = adapterViewHolder
    }

    override fun onTick(time: String)
    {
        // Update the time in the text view
        binding.binding.requestText.text = binding.item.getRequestText(time)

    }

    // No further tick arrives to write the final value, so zero is set explicitly here.
    override fun onFinished()
    {
        // Update the time in the text view to 0 and change the text
        binding.binding.requestText.text = binding.item.getRequestText("00:00:00")

        // showActionBtn() decides whether the host buttons stay visible once the request has
        // expired.
        val hostRequestBtnGroup = binding.binding.hostRequestBtnGroup
        hostRequestBtnGroup.isVisible = binding.item.showActionBtn()
    }

}
