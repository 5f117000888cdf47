package app.ui.delegates

import android.graphics.Paint
import app.databinding.ApartmentDetailsHostBinding
import views.onSingleClick as setClickAction
import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem
import app.nav.actions.ApartmentHostGuestHandler
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ReportListingBinder(
    private val host: ApartmentHostGuestHandler,
    private val onReport: () -> Unit
) : (AdapterDelegateViewBindingViewHolder<*, ApartmentDetailsHostBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, ApartmentDetailsHostBinding>) {
        holder.binding.apply {
            // The item is read at click time, not at bind time, so the action follows the row's
            // current host. The host's user info opens the host's public profile.
            contactHostButton.setOnClickListener {
                host.contactHost(holder.item as ApartmentHostGuestItem)
            }
            userInfo.setOnClickListener {
                host.openHostProfile(holder.item as ApartmentHostGuestItem)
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
