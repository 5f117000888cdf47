/*
 * Binds the host info row: the user view, three text lines built from the item with the holder's
 * context, and the visibility of the host detail view.
 */
package app.ui.delegates

import android.view.View
import app.databinding.UserInfoBaseBinding
import app.nav.actions.ApartmentHostGuestHandler
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem

class ApartmentHostGuestBinding(
    private val holder: AdapterDelegateViewBindingViewHolder<ApartmentHostGuestItem, UserInfoBaseBinding>,
    private val viewState: ApartmentHostGuestHandler?,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        holder.binding.userInfoView.bindUser(holder.item, false)
        holder.binding.firstText.text = holder.item.getLanguagesInfo(holder.context)
        holder.binding.secondText.text = holder.item.getResponseRate(holder.context)
        holder.binding.thirdText.text = holder.item.getResponseTime(holder.context)
        // The detail view is hidden only when a handler exists and reports read-only. A null
        // handler leaves it visible.
        holder.binding.detailHost.visibility =
            if (viewState?.isReadOnly() == true) View.GONE else View.VISIBLE
    }
}
