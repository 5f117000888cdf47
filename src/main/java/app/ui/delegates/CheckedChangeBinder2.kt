/*
 * Sets up a filter row. The checkbox listener is attached once when this runs, and
 * FilterItemBinder3 is registered as the callback run on each bind. Both get the same callback.
 */
package app.ui.delegates

import app.databinding.FilterItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class CheckedChangeBinder2(
    val callback: FilterSelectListener,
) : (AdapterDelegateViewBindingViewHolder<*, FilterItemBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, FilterItemBinding>) {
        holder.binding.checkBox.setOnCheckedChangeListener(FilterCheckedChangeListener(holder, callback))
        holder.bind(FilterItemBinder3(holder.typed(), callback))
    }
}
