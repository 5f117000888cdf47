/*
 * Holder setup callback that registers a LandingPropertyBinder, built from the typed holder and
 * the PropertyListedAction, as the holder's bind step.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.ui.fragment.host.landing.PropertyListedAction
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class HostLandingBinder constructor(
        private val onStateChanged: PropertyListedAction
) : (AdapterDelegateViewBindingViewHolder<*,*>) -> Unit {

    override fun invoke(p1: AdapterDelegateViewBindingViewHolder<*, *>) {
        p1.bind(LandingPropertyBinder(p1.typed(), onStateChanged))
    }
}
