/*
 * Binds the price screen to the score graph's shared view model rather than to one scoped to this
 * screen.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties.score

import androidx.navigation.fragment.findNavController
import lookup.resolveViewModel

import com.karta.R

import io.galrerio.rentals.refactor.ui.fragment.properties.PropertiesPriceFragment

import app.viewmodel.HostLandingViewModel

class PropertiesScorePriceFragment : PropertiesPriceFragment() {

    // View model shared by the screens of the score navigation graph
    private val scoreViewModel: HostLandingViewModel by lazy {
        val owner = findNavController().getViewModelStoreOwner(R.id.host_properties_score_graph)
        resolveViewModel(
                owner,
                HostLandingViewModel::class
        )
    }

    /**
     * Each read returns the same lazily created instance, tied to the graph's back-stack entry
     * rather than to this fragment.
     */
    override val priceViewModel get() = scoreViewModel
}
