/*
 * Waits on billing offer requests while showing a loading toolbar, then leaves the screen.
 * BillingOfferViewModel is created through Koin with the offerId from the navigation arguments and
 * is returned as the only data source. handleAction pops back in two cases: after storing a
 * "booking success" value on the nav controller, or after showing the booking failure message.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.karta.R
import app.databinding.ToolbarViewBinding
import kotlinx.coroutines.launch
import app.booking.nav.BookingAwaitFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf
import app.media2.putSavedValue
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.viewmodel.BillingOfferViewModel
import app.viewmodel.runRequests
import app.calendar.views.BaseFragment

class BookingAwaitFragment : BaseFragment() {
    private val viewModel: BookingAwaitFragmentArgs by navArgs()
    private val paymentViewModel: BillingOfferViewModel by koinViewModel { parametersOf(viewModel.offerId) }
    private lateinit var binding: ToolbarViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_payment_await, container, false).also {
            binding = ToolbarViewBinding.bind(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setState(ButtonState.LOADING)
        // The requests run in the view model's own scope, so they last as long as the view model
        // rather than this fragment's view.
        paymentViewModel.viewModelScope.launch { paymentViewModel.runRequests() }
    }

    override fun handleAction(event: ActionEvent) {
        super.handleAction(event)
        // Any other event is handled only by the base class.
        when (event) {
            is BillingOfferViewModel.BillingAction.BillingDoneAction -> {
                navController?.apply {
                    // The value is written before the pop below, while this destination is still
                    // current.
                    putSavedValue("booking success", "")
                }

                navController?.popBackStack()
            }
            is BillingOfferViewModel.BillingAction.BillingLoadingAction -> {
                // A BillingLoadingAction is treated as a failed booking: the error is shown and
                // the screen is closed.
                showErrorMessage(R.string.booking_failure)
                navController?.popBackStack()
            }
        }
    }

    override fun getDataSources(): Array<BaseViewModel>? = arrayOf(paymentViewModel)
}
