/*
 * Shows a text-reason step for declining a booking request. A Koin view model, built with the TEXT
 * cancel type and the navigation arguments, supplies the button title, headings and hint. The
 * fragment wires up the toolbar, the next button, a text watcher on the reason field and an
 * observer on the view model's events. Views are inflated in onCreateView and configured in
 * onViewCreated, so the binding must exist before any of that wiring runs. A
 * ReservationDeclineDataAction that reaches handleAction moves navigation on to the finish-decline
 * screen.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.booking_request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.bookingrequest.nav.CancelBookingRequestFragmentArgs
import app.bookingrequest.nav.FinishDeclineBookingAction
import app.bookingrequest.nav.CancelBookingRequestNextButtonObserver
import bookingrequest.ReasonTextWatcher
import com.github.razir.progressbutton.bindProgressButton
import com.karta.R
import app.databinding.CancelBookingRequestBaseBinding as FragmentCancelBookingRequestBinding
import io.galrerio.rentals.refactor.data.common.action.ReservationDeclineDataAction
import io.galrerio.rentals.refactor.ui.fragment.host.ClickActionListener as ListingClickAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.host.calendar.CancelBookingRequestViewModel
import app.calendar.views.BaseFragment
import navigation.getNavController

class CancelBookingRequestFragment : BaseFragment() {

    /**
     * The getter is renamed on the JVM because its default name would clash with the explicit
     * getViewModel() below. The args it reads are resolved only when the view model is first
     * created.
     */
    @get:JvmName("viewModelValue")
    val viewModel: CancelBookingRequestViewModel by viewModel {
        parametersOf(CancelBookingRequestViewModel.CancelRequestType.TEXT, args.reservationData, args.reason)
    }

    lateinit var binding: FragmentCancelBookingRequestBinding

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)

        // Only ReservationDeclineDataAction leads anywhere; other events are handled by the base
        // class alone, and nothing happens if no nav controller is found.
        when (data) {
            is ReservationDeclineDataAction -> {
                getNavController()?.navigate(
                        FinishDeclineBookingAction(viewModel.reservationData, data)
                )
            }
        }
    }

    override fun getDataSources(): Array<BaseViewModel> = arrayOf(viewModel)

    private val args: CancelBookingRequestFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigns the lateinit binding; onViewCreated reads it, so this must run first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cancel_booking_request, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getNavController()?.let { navController ->
            binding.toolbar.setupWithNavController(navController, AppBarConfiguration(navController.graph))
            // Set after setupWithNavController so this drawable replaces any up icon that call
            // installs.
            binding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        }

        binding.nextBtn.setOnClickListener(ListingClickAction(this, 4))

        binding.nextBtn.text = getString(viewModel.buttonTitleRes)
        binding.helperText.text = viewModel.getContentTitle(requireContext())
        binding.errorText.text = getString(viewModel.contentDescriptionRes)
        binding.hintView.hint = getString(viewModel.hintRes)
        binding.reason.addTextChangedListener(ReasonTextWatcher(this))
        bindProgressButton(binding.nextBtn)

        viewModel.events.observe(viewLifecycleOwner, CancelBookingRequestNextButtonObserver(this))
    }

    fun getViewModel(): CancelBookingRequestViewModel = viewModel
}
