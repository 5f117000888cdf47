package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.ApartmentInboxItemBinding
import io.galrerio.rentals.refactor.data.inbox.InboxApartmentItem

class InboxApartmentItemBinder(val holder: AdapterViewHolder<InboxApartmentItem, ApartmentInboxItemBinding>) :
        Function1<List<*>, Unit> {
    /**
     * The payload list is ignored, so every bind rewrites the title (via holder.getString) and
     * the description in full.
     */
    override fun invoke(p1: List<*>) {
        holder.binding.title.text = holder.getString(holder.item.title)
        holder.binding.description.text = holder.item.description
    }
}
