/*
 * Asks the billing repository to check one trip offer and turns the result into view-model
 * actions. Network and generic failures first post an error action with a title string and then
 * run the failure handler with no code or error. A custom error passes its code and error to that
 * handler, a 401 sends logout, and success hands the value to the success handler. Both handler
 * objects are built again on every call around this view model.
 */
package app.viewmodel

import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import logging.AppLogger as DebugLog
import com.karta.R
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.repository.BillingRepository

class BillingOfferViewModel(
    private val offerId: String,
    private val billingRepository: BillingRepository,
) : BaseViewModel() {

    sealed class BillingAction : ActionEvent {
        object BillingLoadingAction : BillingAction()
        object BillingDoneAction : BillingAction()
    }

    var step: Int = 1

    suspend fun checkOffer() {
        DebugLog.log("requesting...")
        val data = billingRepository.checkTripOffer(offerId)
        val storeOffer = SuccessActionHandler(this)
        val handleOfferErrors = BookingFailureCheck(this)
        // Network errors post their title and also send the no-network action before the handler
        // runs; the else branch sends any other result type to the handler with nulls.
        when (data) {
            is ResultWrapper.NetworkError -> {
                actions.value = errorActionCommand(R.string.error_network_short_title)
                sendNoNetworkAction()
                handleOfferErrors.invoke(null, null)
            }
            is ResultWrapper.DifferentError -> {
                actions.value = errorActionCommand(R.string.error_title)
                handleOfferErrors.invoke(null, null)
            }
            is ResultWrapper.CustomError -> {
                handleOfferErrors.invoke(data.code, data.error)
            }
            is ResultWrapper.CustomError401 -> {
                sendLogoutAction()
            }
            is ResultWrapper.Success -> {
                storeOffer.invoke(data.value)
            }
            else -> handleOfferErrors.invoke(null, null)
        }
    }

}
