/*
 * Shows the image-based step for cancelling or declining a booking request, using the same view
 * model class as the text step but built with the LOGO cancel type. The fragment inflates its own
 * layout and fills the title, subtitle and button text from the view model. It hands the next
 * button and the view model's events to helper objects that receive the fragment itself.
 * handleAction turns the two expected events into navigation: one leads on to the cancel-request
 * step with the chosen reason text, the other to the finish-decline screen.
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
import app.bookingrequest.nav.CancelRequestFragmentAction
import app.bookingrequest.nav.FinishDeclineBookingAction
import app.bookingrequest.nav.CancelImageBookingRequestNextButtonObserver
import com.github.razir.progressbutton.bindProgressButton
import com.karta.R
import app.databinding.CancelBookingRequestImageBinding as FragmentCancelBookingRequestImageBinding
import app.ui.delegates.ClickDispatcher5 as ClickDispatcher
import io.galrerio.rentals.refactor.data.common.action.ReservationDeclineDataAction
import io.galrerio.rentals.refactor.data.common.action.cancelBookingRequest.CancelBookingRequest
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.host.calendar.CancelBookingRequestViewModel
import app.calendar.views.BaseFragment
import navigation.getNavController

class CancelImageBookingRequestFragment : BaseFragment() {

    @get:JvmName("viewModelValue")
    val viewModel: CancelBookingRequestViewModel by viewModel {
        // Differs from the text fragment only in the LOGO type; reservation data and reason come
        // from the navigation arguments, read lazily when the view model is first created.
        parametersOf(CancelBookingRequestViewModel.CancelRequestType.LOGO, args.reservationData, args.reason)
    }

    lateinit var binding: FragmentCancelBookingRequestImageBinding

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)

        // super.handleAction has already run, so any other event still reaches the base class
        // before the exception below is thrown.
        val directions = if (data == CancelBookingRequest.CANCEL_BOOKING_REQUEST)
            CancelRequestFragmentAction(viewModel.reservationData, viewModel.reasonType.text)
        else if (data is ReservationDeclineDataAction)
            FinishDeclineBookingAction(viewModel.reservationData, data)
        else
            throw IllegalStateException("Wrong data action in cancel reason logo fragment")

        // If no nav controller is found, the chosen directions are dropped without navigating.
        getNavController()?.navigate(directions)
    }

    override fun getDataSources(): Array<BaseViewModel> = arrayOf(viewModel)

    private val args: CancelBookingRequestFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cancel_booking_request_image, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getNavController()?.let { navController ->
            binding.toolbar.setupWithNavController(navController, AppBarConfiguration(navController.graph))
            binding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        }

        binding.nextBtn.setOnClickListener(ClickDispatcher(this, 26))

        binding.nextBtn.text = getString(viewModel.buttonTitleRes)
        binding.titleView.text = viewModel.getContentTitle(requireContext())
        binding.subtitleView.text = getString(viewModel.contentDescriptionRes)

        // Unlike the text fragment, this layout has no reason field, so no text watcher is
        // attached.
        bindProgressButton(binding.nextBtn)

        viewModel.events.observe(viewLifecycleOwner, CancelImageBookingRequestNextButtonObserver(this))
    }

    fun getViewModel(): CancelBookingRequestViewModel = viewModel

    companion object {
        const val STATE_NONE = 0
    }
}
