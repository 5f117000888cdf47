/*
 * Runs the step where the host picks how the listing will be created. It shares a
 * HostMethodViewModel and a HostLandingViewModel, both scoped to host_become_standart_graph. When
 * the navigation argument skipPage is true, the first onViewCreated starts the import timer and
 * hides everything except the progress view. Any later onViewCreated on the same instance pops
 * back instead. A change to inProgress either opens to_air_graph (true) or restarts the timer
 * (false). A MethodCreate action copies its listing data into the graph view model and then
 * navigates to to_kind_place.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.fast

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.karta.R
import views.setVisible
import app.host.landing.HostMethodViewModel
import io.galrerio.rentals.refactor.data.common.action.UpdateMethodAction
import io.galrerio.rentals.refactor.ui.fragment.host.HostMethodBaseFragment
import logging.AppLogger as Logger
import org.koin.androidx.navigation.koinNavGraphViewModel
import app.calendar.state.ActionEvent
import support.PropertyMethodFragmentArgs
import app.viewmodel.HostLandingViewModel
import navigation.navigateTo

class PropertyMethodFragment : HostMethodBaseFragment() {

    /**
     * This is a plain field that is not saved in a Bundle. It survives view recreation while the
     * instance stays on the back stack, but a newly created instance starts at false.
     */
    var skipped = false

    /**
     * HostMethodBaseFragment reads the view model through this override.
     */
    override val viewModelBinding: HostMethodViewModel
        get() {
            return viewModel
        }

    val viewModel: HostMethodViewModel by koinNavGraphViewModel(R.id.host_become_standart_graph)

    val graphViewModel: HostLandingViewModel by koinNavGraphViewModel(R.id.host_become_standart_graph)

    val args: PropertyMethodFragmentArgs by navArgs()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Logger.log("skip page -> ${args.skipPage}")
        // On the first visit the import starts with only the progress shown; a later visit leaves the page
        if (args.skipPage) {
            if (skipped) {
                navigateToMethod()
            } else {
                run {
                    skipped = true
                    // inProgress is reset to false before the timer starts.
                    viewModel.inProgress.setValue(false)
                    viewModel.startTimerImport()
                    binding.progress.setVisible(true)
                    binding.close.setVisible(false)
                    binding.header.setVisible(false)
                    binding.isNotAnywhere.setVisible(false)
                    binding.isOnAirbnb.setVisible(false)
                    binding.bottomLayout.setVisible(false)
                }
            }
        }
    }


    override fun navigateToMethod() {
        navController?.popBackStack()
    }

    override fun onInProgressChanged() {

        // When the value is null, neither branch runs.
        if (viewModel.inProgress.value == true) {
            navController?.let { navigateTo(R.id.to_air_graph, it) }
        }

        if (viewModel.inProgress.value == false) {
            viewModel.startTimerImport()
        }
    }

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)

        when (data) {
            is UpdateMethodAction.MethodCreate -> {
                // The graph view model is updated before navigating, so the next screen reads the
                // new listing data.
                graphViewModel.updateListingData(data.hostListingData)
                navController?.let { navigateTo(R.id.to_kind_place, it) }
            }
        }
    }
}
