/*
 * Runs the property detail edit screen against the score graph's shared view model instead of a
 * view model of its own.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties.score

import androidx.navigation.fragment.findNavController
import lookup.resolveViewModel

import com.karta.R

import io.galrerio.rentals.refactor.ui.fragment.properties.PropertyDetailEditFragment

import app.viewmodel.HostLandingViewModel

open class PropertiesScoreBedsFragment : PropertyDetailEditFragment() {

    // View model shared by the screens of the score navigation graph
    private val scoreViewModel: HostLandingViewModel by lazy {
        val owner = findNavController().getViewModelStoreOwner(R.id.host_properties_score_graph)
        resolveViewModel(
                owner,
                HostLandingViewModel::class
        )
    }

    /**
     * Final, so subclasses of this open class keep the graph-scoped instance; the lazy delegate
     * hands back the same one on every read.
     */
    final override val viewModel get() = scoreViewModel
}
