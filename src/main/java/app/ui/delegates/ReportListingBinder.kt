package app.ui.delegates

import android.graphics.Paint
import app.databinding.ApartmentDetailsHostBinding
import app.extensions.setClickAction
import app.nav.actions.ApartmentHostGuestHandler
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ReportListingBinder(
    private val host: ApartmentHostGuestHandler,
    private val onReport: () -> Unit
) : (AdapterDelegateViewBindingViewHolder<*, ApartmentDetailsHostBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, ApartmentDetailsHostBinding>) {
        holder.binding.apply {
            // holder.position is read at click time, not at bind time, so the action follows the
            // row if it moves.
            contactHostButton.setOnClickListener {
                host.contactHost(holder.position)
            }
            actionButton.setOnClickListener {
                host.makeBooking(holder.position)
            }

            with(reportListing) {
                setClickAction { onReport() }
            }

            // ORs in the underline flag so existing paint flags are kept.
            reportText.paintFlags = reportText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        // Binding that depends on the item is left to HostGuestItemBinder.
        holder.bind(HostGuestItemBinder(holder.typed()))
    }

}
