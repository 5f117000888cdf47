/*
 * Binds a menu row whose text is a string resource from the item. Clicks are reported, with the
 * row position and the item, to an optional listener.
 */
package app.ui.delegates

import app.databinding.ListMenuItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.host.HostCalendarHowFarData

class HostCalendarHowFarBinding(
    private val holder: AdapterDelegateViewBindingViewHolder<HostCalendarHowFarData, ListMenuItemBinding>,
    private val listener: HowFarListener?,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        // item.text is a resource id, resolved through the holder's context on each bind.
        holder.binding.textView.text = holder.context.getString(holder.item.text)
        holder.binding.textView.setOnClickListener {
            listener?.onHowFarClicked(
                holder.adapterPosition,
                holder.item
            )
        }
    }
}
