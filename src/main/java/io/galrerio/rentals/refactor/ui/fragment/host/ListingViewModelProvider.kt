/*
 * Resolves the HostLandingViewModel from the back stack entry of host_create_listing_graph, so the
 * screens of that graph that use this lookup get the same instance.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import lookup.resolveViewModel
import com.karta.R
import app.viewmodel.HostLandingViewModel

internal class ListingViewModelProvider constructor(private val fragment: Fragment) : Function0<HostLandingViewModel> {
    override fun invoke(): HostLandingViewModel {
        // getBackStackEntry throws IllegalArgumentException if host_create_listing_graph is not on
        // the back stack.
        val backStackEntry =  fragment.findNavController().getBackStackEntry(R.id.host_create_listing_graph)
        return resolveViewModel(
            backStackEntry,
            HostLandingViewModel::class
        )
    }
}
