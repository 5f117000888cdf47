/*
 * Returns a setup block that registers a DropDownBinder, made from the typed holder and the
 * selection callback, as the holder's bind action.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import io.galrerio.rentals.refactor.data.common.DropDownString

fun DropDownStringDelegate(
    onDropDownSelected: (DropDownString) -> Unit
): ((holder: AdapterViewHolder<*, *>) -> Unit) = {
    it.bind(
        DropDownBinder(it.typed(), onDropDownSelected)
    )
}
