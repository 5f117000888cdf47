/*
 * When the lifecycle this is registered on reaches ON_DESTROY, removes the given observer from the
 * back-stack entry's lifecycle so it does not outlive its owner.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

internal class InitView4Observer(
    private val registry: NavBackStackEntry, private val observer: LifecycleEventObserver
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            registry.lifecycle.removeObserver(observer)
        }
    }
}
