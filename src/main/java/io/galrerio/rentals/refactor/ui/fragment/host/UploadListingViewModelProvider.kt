/*
 * Resolves the HostLandingViewModel from the host_intro_graph back stack entry, so screens of that
 * graph share one instance, separate from the one scoped to host_create_listing_graph.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import lookup.resolveViewModel
import com.karta.R
import app.viewmodel.HostLandingViewModel

internal class UploadListingViewModelProvider(private val fragment: Fragment) : Function0<HostLandingViewModel> {

    override fun invoke(): HostLandingViewModel {
        val backStackEntry =  fragment.findNavController().getBackStackEntry(R.id.host_intro_graph)
        return resolveViewModel(
            backStackEntry,
            HostLandingViewModel::class
        )
    }
}
