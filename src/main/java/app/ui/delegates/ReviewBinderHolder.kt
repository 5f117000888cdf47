package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/** Bind callback of the similar-listings header row (ReviewDelegateInit): SimilarListingsHeaderBinder on the typed holder. */
fun ReviewBinderHolder(holder: AdapterDelegateViewBindingViewHolder<*, *>): (List<Any>) -> Unit =
    SimilarListingsHeaderBinder(holder.typed())
