package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

/**
 * Attaches the map refresh action, then the binder, to each holder.
 */
fun LandingDelegate(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
): ((holder: AdapterViewHolder<*, *>) -> Unit) = {
    it.bind(LandingMapRefreshAction(it.typed()))
    it.bind(
        LandingMapBinder(it.typed(), onPrimaryClick, onSecondaryClick)
    )
}
