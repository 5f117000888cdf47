/*
 * Runs one step of a host listing flow and shares a HostLandingViewModel scoped to the
 * host_become_standart_graph navigation graph, so other screens in that graph get the same
 * instance. The listing update action leads to the property name screen, and an interrupt request
 * leads to the interrupt screen.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.fast

import android.os.Bundle
import android.view.View
import com.karta.R
import org.koin.androidx.navigation.koinNavGraphViewModel
import io.galrerio.rentals.refactor.data.common.action.UpdateListingAction
import io.galrerio.rentals.refactor.ui.fragment.host.BaseHostPlaceFragment
import app.calendar.state.ActionEvent
import app.viewmodel.HostLandingViewModel
import views.setVisible
import androidx.navigation.fragment.findNavController
import navigation.navigateTo

class PropertyKindOfPlaceFragment : BaseHostPlaceFragment() {
    override fun handleAction(data: ActionEvent) {
        // Base handling runs first for every event; only the listing update action also triggers
        // navigation.
        super.handleAction(data)
        if (data == UpdateListingAction.UPDATE_LISTING_ACTION) {
            findNavController()?.let {
                navigateTo(R.id.to_property_name, it)
            }
        }
    }

    override fun onInterruptRequested() {
        findNavController()?.let {
            navigateTo(R.id.to_interrupt, it)
        }
    }

    // Scoped to the host_become_standart_graph navigation graph
    override val listingViewModel: HostLandingViewModel by koinNavGraphViewModel(R.id.host_become_standart_graph)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base setup, so skipClear is always hidden on this screen.
        binding.skipClear.setVisible(false)
    }
}
