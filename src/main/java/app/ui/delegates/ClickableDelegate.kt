/*
 * Builds the setup block for a view holder that registers a ClickableItemBinder holding the
 * holder, the clickable flag and the listener.
 */
package app.ui.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

fun clickableItemDelegate(
    clickable: Boolean,
    listener: View.OnClickListener,
): Function1<AdapterDelegateViewBindingViewHolder<*, *>, Unit> {
    return { responseHolder ->
        responseHolder.bind(ClickableItemBinder(responseHolder, clickable, listener))
    }
}
