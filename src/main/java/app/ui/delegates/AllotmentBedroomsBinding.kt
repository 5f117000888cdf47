/*
 * Binds one bedroom row of a list: shows the item's name for the given key and reports clicks on
 * the text to an optional listener.
 */
package app.ui.delegates

import app.databinding.ListMenuItemBinding
import delegates.ItemSelectionListener as BedroomListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.host.AllotmentBedroomsItem

class AllotmentBedroomsBinding(
    private val holder: AdapterDelegateViewBindingViewHolder<AllotmentBedroomsItem, ListMenuItemBinding>,
    private val key: String,
    private val listener: BedroomListener?,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        // A key that is absent from the name map shows empty text. For example, key "a" with names
        // {"b" -> "Two"} gives "".
        holder.binding.textView.text = if(holder.item.name.containsKey(key)) {
            holder.item.name[key]
        } else {
            ""
        }
        // The row's item is handed on at click time. A null listener ignores the click.
        holder.binding.textView.setOnClickListener { listener?.onItemSelected(holder.item) }
    }
}
