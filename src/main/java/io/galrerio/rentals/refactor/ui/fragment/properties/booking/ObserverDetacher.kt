package io.galrerio.rentals.refactor.ui.fragment.properties.booking

import androidx.lifecycle.k_2
import androidx.lifecycle.r_2
import androidx.lifecycle.t_2
import androidx.navigation.NavBackStackEntry

/**
 * Removes observer from entry's lifecycle on ON_DESTROY, so it never outlives the lifecycle that
 * added it.
 */
internal class ObserverDetacher(
    private val entry: NavBackStackEntry,
    private val observer: r_2
) : r_2 {
    override fun o(owner: t_2, event: k_2.a_2) {
        if (event == k_2.a_2.ON_DESTROY) {
            entry.h.c(observer)
        }
    }
}
