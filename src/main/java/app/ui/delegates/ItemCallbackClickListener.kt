package app.ui.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

/**
 * The item form of ItemClickListener that the rows pass a typed callback to (ApartmentLocationDelegate2,
 * AmenitiesSectionDelegate2): a click hands the holder's item, read at click time,
 * to [callback]; [kind] only tells the callers apart.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun <T> ItemCallbackClickListener(callback: (T) -> Unit, holder: AdapterViewHolder<*, *>, kind: Int): View.OnClickListener =
    View.OnClickListener { callback(holder.item as T) }

/** The same listener under the name of FilterItemBinder and ApartmentLocationDelegate2. */
fun <T> ItemActionClickListener(callback: (T) -> Unit, holder: AdapterViewHolder<*, *>, kind: Int): View.OnClickListener =
    ItemCallbackClickListener(callback, holder, kind)
