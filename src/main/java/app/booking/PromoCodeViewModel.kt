/*
 * Holds the state behind a listing's price and promo code panel: the promo code and its status,
 * the search header, payment button state, and booking navigation. Construction selects the mode
 * by filling either apartmentState or switchState. updateTopSearchHeader then runs the matching
 * availability check in viewModelScope before it publishes the header. Promo codes are checked
 * through makeBtnSingleRequestWithDefaults: CheckPromoCodeContinuation reads the current code, and
 * the result and error handlers write the outcome back into promoCodeState. paymentMethodState
 * also serves as the progress LiveData for those requests.
 */
package app.booking

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import app.calendar.state.SingleLiveEvent
import io.galrerio.rentals.refactor.ui.fragment.apartment.details.ApartmentDetailsFragmentDirections
import app.calendar.state.makeBtnSingleRequestWithDefaults
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.state.BaseViewModel.ProgressProvider
import app.calendar.state.ButtonState
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.repository.ApartmentRepository
import io.galrerio.rentals.refactor.data.ErrorEmptyViewData
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.booking.DiscountInformation
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentPromoCodeView2023.PromoCodeCallback
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentPromoCodeView2023.PromoCodeState as PromoCodeStatus
import kotlinx.coroutines.launch

/**
 * Serves either a switch listing or a plain apartment. A non-null switchDetails at construction
 * selects the switch path, and later calls branch on whether switchState.value is null.
 */
class PromoCodeViewModel(
    apartment: ApartmentDetailsShortItem,
    switchDetails: SwitchDetailsItem?,
    val apartmentRepository: ApartmentRepository,
    val userUtilService: UserUtilService
) : BaseViewModel(), ProgressProvider, PromoCodeCallback {
    val apartmentState = MutableLiveData<ApartmentDetailsShortItem>()
    val switchState = MutableLiveData<SwitchDetailsItem>()
    val paymentMethodState = MutableLiveData<ButtonState>()
    /**
     * This has no value until the first edit, clear or show click. Until then the promo handlers
     * skip their status update, because they go through ?.let.
     */
    val promoCodeState = MutableLiveData<PromoCodeState2023>()
    val topSearchHeaderState = MutableLiveData<TopSearchHeaderItem>()

    /** The header the price breakdown edits; the same LiveData as topSearchHeaderState. */
    val topSearchHeader get() = topSearchHeaderState

    /** The booking screen to open, once per tap on book. */
    val bookingDirections = SingleLiveEvent<NavDirections>()

    /**
     * This keeps the constructor apartment as a fallback for book(). In switch mode apartmentState
     * is never filled here, so book() uses this item.
     */
    private val shortItem = apartment

    /**
     * Books the apartment as last priced (the given one until a reprice), or the switch, for the
     * given header. A guest who is not signed in books without registration.
     */
    fun book(topSearchHeaderItem: TopSearchHeaderItem) {
        // The third argument is the inverse of userAuthorized(). The fourth is switchState.value,
        // which is null in apartment mode.
        bookingDirections.value = ApartmentDetailsFragmentDirections.openBooking(
            apartmentState.value ?: shortItem,
            topSearchHeaderItem,
            !userUtilService.userAuthorized(),
            switchState.value
        )
    }

    init {
        // A non-null switchDetails takes priority. In that case the apartment is still kept in
        // shortItem but not put into apartmentState.
        if (switchDetails != null) {
            switchState.value = switchDetails
            paymentMethodState.value = 
                if (switchDetails.payment != null) {
                    ButtonState.ENABLED
                } else ButtonState.DISABLED
        } else {
            apartmentState.value = apartment
            paymentMethodState.value = 
                if (apartment.payment != null) {
                    ButtonState.ENABLED
                } else ButtonState.DISABLED
        }
    }

    /**
     * Any edit resets the status to STATE_EMPTY. The update is skipped only when the code is
     * unchanged and the status is already STATE_EMPTY.
     */
    override fun onCodeChanged(code: String) {
        val oldCode = promoCodeState.value?.promoCode
        val oldStateCode = promoCodeState.value?.codeState
        // Example: with state ("A", STATE_ERROR), typing "A" rewrites the state to ("A",
        // STATE_EMPTY). With ("A", STATE_EMPTY), typing "A" writes nothing. With no state yet,
        // oldCode is null, so the first edit always writes.
        if (oldCode != code || oldStateCode != PromoCodeStatus.STATE_EMPTY) {
            promoCodeState.value = 
                PromoCodeState2023(
                    promoCode = code,
                    codeState = PromoCodeStatus.STATE_EMPTY
                )
            
        }
    }

    /**
     * Requests that pass this view model as progressProvider report their progress through
     * paymentMethodState.
     */
    override fun getProgress() = paymentMethodState

    fun updateTopSearchHeader(topSearchHeaderItem: TopSearchHeaderItem, isDatesSelected: Boolean) {
        // The mode is taken from switchState.value at call time, not from the constructor
        // argument.
        if (switchState.value == null) {
            viewModelScope.launch {
                // The check is awaited inside the coroutine, so the header is published only after
                // it returns.
                ApartmentAvailabilityCheck(this@PromoCodeViewModel, topSearchHeaderItem, false).checkAvailability()
                topSearchHeaderState.value = topSearchHeaderItem
                // The promo code is rechecked only in apartment mode and only when dates are
                // selected; the switch branch never calls usePromo.
                if (isDatesSelected) {
                    usePromo()
                }
            }
        } else {
            viewModelScope.launch {
                SwitchAvailabilityCheck(this@PromoCodeViewModel, topSearchHeaderItem).checkAvailability()
                topSearchHeaderState.value = topSearchHeaderItem
            }
        }
    }

    /**
     * Publishes the header directly, without an availability check or a promo recheck.
     */
    fun setTopSearchHeader(topSearchHeaderItem: TopSearchHeaderItem) {
        topSearchHeaderState.value = topSearchHeaderItem
    }

    private suspend fun usePromo() {
        // The code is not captured here. CheckPromoCodeContinuation reads promoCodeState when the
        // request runs.
        makeBtnSingleRequestWithDefaults(
            request = CheckPromoCodeContinuation(this)::run,
            onSuccess = PromoCodeResultHandler(this),
            onError = PromoCodeErrorHandler(this),
            progressProvider = this
        )
    }

    override fun onApplyClick() {
        viewModelScope.launch {
            usePromo()
        }
    }

    /**
     * Resets the code and status and sends PromoCodeClearedEvent. onCodeShowClick does the same
     * reset but sends no event.
     */
    override fun onRemoveClick() {
        promoCodeState.value = 
            PromoCodeState2023(
                promoCode = "",
                codeState = PromoCodeStatus.STATE_EMPTY
            )
        
        sendAction(PromoCodeEvent.PromoCodeClearedEvent)
    }

    override fun onCodeShowClick() {
        promoCodeState.value = 
            PromoCodeState2023(
                promoCode = "",
                codeState = PromoCodeStatus.STATE_EMPTY
            )
        
    }

    data class PromoCodeState2023(
        val promoCode: String,
        val codeState: PromoCodeStatus
    ) {
        /**
         * Keeps the promo code and replaces only the status, so a check result never changes the
         * code text.
         */
        fun withCodeState(
            codeState: PromoCodeStatus
        ) = PromoCodeState2023(
            promoCode = this.promoCode,
            codeState = codeState
        )
    }

    companion object {
        private const val SUCCESS_PROMO_STATUS = "success"
    }

    sealed class PromoCodeEvent : ActionEvent {
        object PromoCodeClearedEvent : PromoCodeEvent()

        object PromoCodeAppliedEvent : PromoCodeEvent()
    }

    private class CheckPromoCodeContinuation(
        private val viewModel: PromoCodeViewModel
    ) {

        /**
         * When promoCodeState has no value, "" is sent as the code.
         */
        suspend fun run() =
            viewModel.apartmentRepository.checkPromoCode(viewModel.promoCodeState.value?.promoCode ?: "")

    }

    private class PromoCodeResultHandler(
        private val viewModel: PromoCodeViewModel
    ) : (DiscountInformation) -> Unit {

        override fun invoke(information: DiscountInformation) {
            // Any status other than "success" counts as an error. PromoCodeAppliedEvent is sent
            // only on success, even when promoCodeState.value is null and the status update is
            // skipped.
            if (information.status == SUCCESS_PROMO_STATUS) {
                viewModel.promoCodeState.value?.let {
                    viewModel.promoCodeState.value = 
                        it.withCodeState(PromoCodeStatus.STATE_SUCCESS)
                    
                }
                viewModel.sendAction(PromoCodeEvent.PromoCodeAppliedEvent)
            } else {
                viewModel.promoCodeState.value?.let {
                    viewModel.promoCodeState.value = 
                        it.withCodeState(PromoCodeStatus.STATE_ERROR)
                    
                }
            }
        }
    }

    private class PromoCodeErrorHandler(
        private val viewModel: PromoCodeViewModel
    ) : (ErrorEmptyViewData) -> Unit {

        /**
         * A failed request marks the status STATE_ERROR, as a non-"success" response does. No
         * event is sent, and nothing is written while promoCodeState has no value.
         */
        override fun invoke(error: ErrorEmptyViewData) {
            viewModel.promoCodeState.value?.let {
                viewModel.promoCodeState.value = 
                    it.withCodeState(PromoCodeStatus.STATE_ERROR)
                
            }
        }
    }
}
