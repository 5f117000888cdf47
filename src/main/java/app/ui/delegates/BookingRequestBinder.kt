package app.ui.delegates

import app.chat.OfferCountdownController
import app.databinding.ChatBookingRequestBinding
import io.galrerio.rentals.refactor.data.inbox.message.HostBookingRequestMessageItem
import jd.b_2

/**
 * Shows the remaining time of a booking request and updates the host's action buttons when it runs out.
 */
internal class BookingRequestBinder: OfferCountdownController.CountdownListener
{
    private val binding: b_2<HostBookingRequestMessageItem, ChatBookingRequestBinding>


    constructor(adapterViewHolder : b_2<HostBookingRequestMessageItem, ChatBookingRequestBinding>)
    {
        this.binding = adapterViewHolder
    }

    override fun onTick(time: String)
    {
        // Update the time in the text view
        binding.z.requestText.text = binding.s().getRequestText(time)

    }

    // No further tick arrives to write the final value, so zero is set explicitly here.
    override fun onFinished()
    {
        // Update the time in the text view to 0 and change the text
        binding.z.requestText.text = binding.s().getRequestText("00:00:00")

        // showActionBtn() decides whether the host buttons stay visible once the request has
        // expired.
        val hostRequestBtnGroup = binding.z.hostRequestBtnGroup
        vg.ViewVisibilityUtils.setVisible(hostRequestBtnGroup, binding.s().showActionBtn())
    }

}
