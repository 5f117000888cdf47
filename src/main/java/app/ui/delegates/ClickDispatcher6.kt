package app.ui.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

/**
 * A row's click, handed to [callback]: type 5 passes the row's position, every other type the
 * row's item. A null callback makes the click do nothing.
 */
@Suppress("UNCHECKED_CAST")
class ClickDispatcher6(
    private val callback: Function1<Nothing, Unit>?,
    private val holder: AdapterViewHolder<*, *>,
    private val type: Int,
) : View.OnClickListener {

    /** The row's item goes to [callback]. */
    constructor(holder: AdapterViewHolder<*, *>, callback: Function1<Nothing, Unit>) : this(callback, holder, 0)

    override fun onClick(v: View) {
        when (type) {
            5 -> (callback as ((Int) -> Unit)?)?.invoke(holder.bindingAdapterPosition)
            else -> (callback as ((Any?) -> Unit)?)?.invoke(holder.item)
        }
    }
}
