/*
 * Resolves HostLandingViewModel against the ViewModelStoreOwner of the host_properties_graph back
 * stack entry, found through the fragment's NavController. That graph must be on the back stack,
 * or getViewModelStoreOwner throws.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties.booking

import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import lookup.resolveViewModel
import com.karta.R
import app.viewmodel.HostLandingViewModel

class SettingsViewModelProvider(
    private val fragment: Fragment
) : () -> HostLandingViewModel {
    override fun invoke(): HostLandingViewModel {
        val hostGraph = fragment.findNavController().getViewModelStoreOwner(R.id.host_properties_graph)
        return resolveViewModel(
            hostGraph,
            HostLandingViewModel::class
        )
    }
}
