package app.ui.delegates

import app.adapter.AdapterViewHolder

/**
 * Attaches the map refresh action, then the binder, to each holder.
 */
fun LandingDelegate(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
): ((holder: AdapterViewHolder<*, *>) -> Unit) = {
    it.attach(LandingMapRefreshAction(it))
    it.bind(
        LandingMapBinder(it, onPrimaryClick, onSecondaryClick)
    )
}
