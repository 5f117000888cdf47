/*
 * Removes the given observer from a back stack entry's lifecycle once the lifecycle this detacher
 * is registered on reaches ON_DESTROY. The fragment registers it on its view lifecycle to pair
 * with HowFarLateObserver.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties.booking

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

internal class ObserverDetacher(
    private val entry: NavBackStackEntry,
    private val observer: LifecycleEventObserver
) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            entry.lifecycle.removeObserver(observer)
        }
    }
}
