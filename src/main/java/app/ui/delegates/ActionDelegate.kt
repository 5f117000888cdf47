/*
 * Builds the setup block for a photo item's view holder. It registers a PhotoItemBinder, built
 * from the holder's typed() result and the click callback, as the holder's bind step.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.ui.delegates.PhotoItemBinder as PhotoUpdateCallback

fun photoItemDelegate(
    onItemClickListener: () -> Unit,
): Function1<AdapterDelegateViewBindingViewHolder<*, *>, Unit> {
    return { responseHolder: AdapterDelegateViewBindingViewHolder<*, *> ->
        responseHolder.bind(
            PhotoUpdateCallback(
                responseHolder.typed(),
                onItemClickListener
            )
        )
    }
}
