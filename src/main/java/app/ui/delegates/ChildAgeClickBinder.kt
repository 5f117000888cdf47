/*
 * Sets up a child-age row. Each of its two buttons gets a dispatcher holding its own callback, the
 * holder and a fixed number, and ChildAgeBinder runs on each bind.
 */
package app.ui.delegates

import app.databinding.ChildAgeBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.search.ChildAgeItem

@Suppress("UNCHECKED_CAST")
class ChildAgeClickBinder(
    val onIndexClick: (Int) -> Unit,
    val onChildAgeClick: (ChildAgeItem) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<ChildAgeItem, ChildAgeBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<ChildAgeItem, ChildAgeBinding>) {
        val binding = holder.binding
        // The casts to (Any?) -> Unit are unchecked. They succeed because function types are
        // erased at runtime, and the Suppress annotation silences the warning.
        binding.positionButton.setOnClickListener(OnClickDispatcher(onIndexClick as (Any?) -> Unit, holder, 9))
        binding.childAgeButton.setOnClickListener(OnClickDispatcher(onChildAgeClick as (Any?) -> Unit, holder, 0))
        holder.bind(ChildAgeBinder(holder))
    }
}
