package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

/**
 * Redraws the map when a row comes back on screen, and binds the row.
 */
fun LandingDelegate(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
): ((holder: AdapterViewHolder<*, *>) -> Unit) = {
    it.onViewAttachedToWindow(LandingMapRefreshAction(it.typed()))
    it.bind(
        LandingMapBinder(it.typed(), onPrimaryClick, onSecondaryClick)
    )
}
