/*
 * Holds the booking form as LiveData the screen observes, and answers the screen's callbacks by
 * changing that data or sending ActionEvents through sendAction. Construction seeds the promo code
 * state from the search header and starts loading saved cards. Typing into the card form rebuilds
 * creditCard one field at a time. On checkout, validateCheckout checks every field, then either
 * creates a quick account or checks availability before booking. Requests made with this view
 * model as progress provider drive bookState, the book button's state.
 */
package app.booking

import android.os.Bundle
import android.util.Patterns
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.booking.PromoCodeViewModel.PromoCodeEvent
import app.booking.PromoCodeViewModel.PromoCodeState2023
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.calendar.state.makeBtnSingleRequestWithDefaults
import app.profile.settings.UserUtilService
import app.ui.delegates.GuestNamesViewBinding
import com.karta.R
import io.galrerio.rentals.refactor.api.repository.ApartmentRepository
import io.galrerio.rentals.refactor.api.repository.BillingRepository
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.booking.GuestInformation
import io.galrerio.rentals.refactor.data.common.DropDownString
import io.galrerio.rentals.refactor.data.common.action.FirebaseEvent
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.ApartmentPaymentData
import io.galrerio.rentals.refactor.data.listing.ApartmentRulesDataItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.data.profile.billing.AddCreditCard
import io.galrerio.rentals.refactor.data.profile.billing.CreditCard
import io.galrerio.rentals.refactor.data.profile.guest_name.GuestNameAdultField
import io.galrerio.rentals.refactor.ui.util.DeepLinkApartment
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentPromoCodeView2023
import io.galrerio.rentals.refactor.ui.view.profile.PaymentCardAddView
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The booking screen's state: guest details, the card to pay with, the promo code and the price,
 * and the steps of a booking (account check, quick account, availability, trip or offer
 * creation). Its longer requests live in the helper classes beside it (LoadCreditCardContinuation,
 * InitPaymentMethodsContinuation, CheckAccountExistsCoroutine, MakePaymentContinuation,
 * MakeSwitchPaymentContinuation, CheckAutoCreatedCoroutine, checkAvailabilityApartment/Switch,
 * getUserProfile).
 */
class BookingViewModel(
    val topSearchHeader: TopSearchHeaderItem,
    initialListingMap: ApartmentDetailsShortItem,
    switchDetailsItem: SwitchDetailsItem?,
    deeplinkData: String,
    val deepLinkApartment: DeepLinkApartment?,
    apartmentRepo: ApartmentRepository,
    val userUtilService: UserUtilService,
    val billingRepository: BillingRepository,
    val profileRepository: ProfileRepository,
) : BaseViewModel(), BaseViewModel.ProgressProvider, PaymentCardAddView.PaymentCardAddCallback,
    ApartmentPromoCodeView2023.PromoCodeCallback, GuestNamesViewBinding {

    /**
     * The screen's one-off actions; each Invalid event's scroll flag is true only for the first
     * field that fails in validateCheckout.
     */
    sealed class BookingEvent : ActionEvent {
        object CloseScreenEvent : BookingEvent() { val instance get() = this }
        object ContinueToPaymentEvent : BookingEvent() { val instance get() = this }
        object OpenCountryEvent : BookingEvent()
        object ShowHouseRulesEvent : BookingEvent()
        class InvalidGuestNameEvent(val scroll: Boolean = false) : BookingEvent()
        class InvalidEmailEvent(val scroll: Boolean = false) : BookingEvent()
        class InvalidPhoneEvent(val scroll: Boolean = false) : BookingEvent()
        class InvalidCreditCardEvent(val card: AddCreditCard, val scroll: Boolean = false) : BookingEvent()
        class CreateTripEvent(val topSearchHeader: TopSearchHeaderItem) : BookingEvent()
        class OpenConfirmationEmailEvent(val email: String) : BookingEvent()
        class OpenRulesEvent(
            rules: ApartmentRulesDataItem,
            val apartmentDetails: ApartmentDetailsShortItem,
            val topSearchHeader: TopSearchHeaderItem,
            val switchDetails: SwitchDetailsItem?
        ) : BookingEvent() {
            /**
             * The rules item is handed on unchanged under this name.
             */
            val rulesDataItem = rules
        }
    }

    /** Which of the screen's folding sections are open. */
    data class CollapsedViewsState(val houseRulesState: Boolean, val requestState: Boolean)

    /**
     * Aliases of the constructor values; each getter returns the same object, so params,
     * headerItem and topSearchHeaderItem() are all topSearchHeader.
     */
    val apartmentRepository = apartmentRepo
    val apartmentDetails = initialListingMap
    val apartmentData get() = apartmentDetails
    val switchDetails = switchDetailsItem
    val urlBase = deeplinkData
    val accountManager get() = userUtilService
    val params get() = topSearchHeader
    val headerItem get() = topSearchHeader
    fun topSearchHeaderItem() = topSearchHeader

    /** A booking opened straight from a link has not shown the listing yet, so it may open it. */
    val detailsEnabled get() = deepLinkApartment != null

    /**
     * Guest names, e-mail, country code and phone as the form holds them; checkout and the
     * analytics events do nothing while it is null.
     */
    val guestInformation = MutableLiveData<GuestInformation>()
    /**
     * The chosen card; an id of "ADD_CARD" means the typed-in card is used instead of a saved one.
     */
    val selectedCardOption = MutableLiveData<DropDownString>()
    val paymentMethod get() = selectedCardOption
    val paymentCards = MutableLiveData<List<DropDownString>>()
    /**
     * Starts as a copy of the empty card, so the change handlers below always have a value to copy
     * from.
     */
    val creditCard = MutableLiveData(AddCreditCard.EMPTY_CREDIT_CARD.copy())
    val paymentData = MutableLiveData<ApartmentPaymentData>()
    val promoState = MutableLiveData<PromoCodeState2023>()
    val promoCodeItem get() = promoState
    /**
     * Both folding sections start closed.
     */
    val collapsedViewsState = MutableLiveData(CollapsedViewsState(houseRulesState = false, requestState = false))
    val name = MutableLiveData<String>()
    val address = MutableLiveData<CountryItem>()
    val phone = MutableLiveData<String>()
    val promoCodeCurrencyChangeApply = MutableLiveData<Boolean>()
    /**
     * Returned by getProgress, so it follows every request started with progressProvider set to
     * this view model.
     */
    val bookState = MutableLiveData(ButtonState.DEFAULT)

    /** The total the guest saw; a different total from the availability check shows the rules again. */
    var totalPriceUsd: Float = (switchDetailsItem?.payment ?: initialListingMap.payment)?.totalPriceUsd ?: 0F

    /** False while a booking request runs: payment and the rules link wait until it ends. */
    var isRulesOpen = true
    /**
     * Set from outside this class; read by the booking helpers.
     */
    var isSigningIn = false
    var isAuthorizingUser = false
    var isPersonalInfoEventSent = false
    /**
     * Atomic, unlike the flags above.
     */
    val isSubmitting = AtomicBoolean(false)
    private var isRequestsEventSent = false
    /**
     * Set by setBookingChecked; while false, a guest who is not signed in is sent to the
     * quick-account step instead of booking.
     */
    private var bookingChecked = false

    /**
     * A code that came with the search counts as already applied (STATE_SUCCESS); a null or blank
     * one starts the field empty with an empty code.
     */
    init {
        promoState.value = PromoCodeState2023(
            topSearchHeader.promoCode ?: "",
            if (topSearchHeader.promoCode.isNullOrBlank()) ApartmentPromoCodeView2023.PromoCodeState.STATE_EMPTY
            else ApartmentPromoCodeView2023.PromoCodeState.STATE_SUCCESS
        )
        // Loads the saved cards as soon as the view model exists, in viewModelScope so the load
        // stops when the view model is cleared.
        viewModelScope.launch { LoadCreditCardContinuation(this@BookingViewModel, this).invokeSuspend() }
    }

    /**
     * Gives bookState to requests that take this view model as progressProvider.
     */
    override fun getProgress() = bookState

    /**
     * Lets callers outside the view model post an action.
     */
    fun sendEvent(event: ActionEvent) = sendAction(event)

    // ---- cards ----

    fun buildCardOptions(cards: List<CreditCard>) {
        // The "New card" option is always appended last; two saved cards give three options.
        paymentCards.value = cards.map { toDropDownString(it) } + toDropDownString(CreditCard.EMPTY.copy("ADD_CARD"))
    }

    /**
     * A card whose default is null counts as not default; with no default card the result is null.
     */
    fun findDefaultCard(cards: List<CreditCard>): CreditCard? = cards.firstOrNull { it.default == true }

    /** The card typed into the form, or null (with the fields marked) when it is not complete. */
    fun cardToAdd(): AddCreditCard? {
        // With no card in the form there is nothing to add and no event is sent.
        val card = creditCard.value ?: return null
        return if (cardValid(card)) card else {
            sendAction(BookingEvent.InvalidCreditCardEvent(card))
            null
        }
    }

    /**
     * The number must have 15 or 16 digits and pass the card's own number, expiry and CVV checks;
     * a 14-digit number fails before any other check.
     */
    private fun cardValid(card: AddCreditCard) =
        card.number.length in 15..16 && card.cardNumberValid() && card.expirationValid() && card.cvvValid()

    /** The card form goes to the payment service only inside the trip request; nothing is kept here. */
    fun sendCardPaymentRequest(card: AddCreditCard) {
        // Clears the form first, then reports the card type worked out from the number just
        // submitted.
        creditCard.value = AddCreditCard.EMPTY_CREDIT_CARD.copy()
        sendAction(FirebaseEvent("add_payment_info", Bundle().apply { putString("payment_type", AddCreditCard.getCreditCardType(card.number)) }))
    }

    override fun onCardNumberChanged(number: String) {
        // Only digits are kept, so "4111 1111" is stored as "41111111" and the length check in
        // cardValid counts digits alone.
        creditCard.value = (creditCard.value ?: AddCreditCard.EMPTY_CREDIT_CARD.copy()).copy(number = number.filter { it.isDigit() })
    }

    override fun onExpiryChanged(formattedValue: String) {
        creditCard.value = (creditCard.value ?: AddCreditCard.EMPTY_CREDIT_CARD.copy()).copy(expirationDate = formattedValue)
    }

    override fun onCvvChanged(formattedValue: String) {
        creditCard.value = (creditCard.value ?: AddCreditCard.EMPTY_CREDIT_CARD.copy()).copy(cvc = formattedValue)
    }

    /**
     * One icon for each of the three card types, in this order.
     */
    override fun getCardTypeIcons(): List<Int> = listOf("visa", "mastercard", "amex").map { AddCreditCard.getCreditCardImageByType(it) }

    fun initPaymentMethods() {
        // Runs the payment method setup in viewModelScope.
        viewModelScope.launch { InitPaymentMethodsContinuation(this@BookingViewModel, this).invokeSuspend() }
    }

    fun setBookingChecked(checked: Boolean) {
        // Set once the quick account's e-mail is confirmed.
        bookingChecked = checked
    }

    // ---- guest details ----

    override fun onGuestNameChanged(item: GuestNameAdultField, firstName: String?, lastName: String?) {
        // Null names are stored as empty strings and the guest's error mark is cleared, then the
        // analytics check runs.
        item.firstName = firstName ?: ""
        item.lastName = lastName ?: ""
        item.showError = false
        sendPersonalInfoEvent()
    }

    /** Sent once, when the first guest's name, the e-mail and the phone are all filled in. */
    fun sendPersonalInfoEvent() {
        val info = guestInformation.value ?: return
        val first = info.guestNames.firstOrNull() ?: return
        // Leaves without sending while any of the four values is blank or the event has already
        // gone.
        if (isPersonalInfoEventSent || first.firstName.isBlank() || first.lastName.isBlank() || info.email.isBlank() || info.phone.isBlank()) return
        isPersonalInfoEventSent = true
        sendAction(FirebaseEvent("checkout_step1_personal_info", Bundle().apply { putString("logged_in", userUtilService.userAuthorized().toString()) }))
    }

    fun sendRequestsEvent() {
        // The flag makes this fire at most once per view model.
        if (isRequestsEventSent) return
        isRequestsEventSent = true
        sendAction(FirebaseEvent("checkout_special_requests", Bundle().apply { putString("logged_in", userUtilService.userAuthorized().toString()) }))
    }

    suspend fun checkAccountExists(guestData: GuestInformation) {
        // Delegates to CheckAccountExistsCoroutine, which needs this view model for its state.
        CheckAccountExistsCoroutine(this, guestData).run()
    }

    /**
     * A guest without an account gets a quick one, confirmed with the code that is e-mailed to
     * them; a signed-in guest's details are refreshed from the profile.
     */
    fun authorizeUser() {
        // A signed-in guest skips account creation; only the profile is reloaded.
        if (userUtilService.userAuthorized()) {
            isAuthorizingUser = true
            viewModelScope.launch { getUserProfile() }
            return
        }
        // Needs the form and its first guest; without either it does nothing.
        val info = guestInformation.value ?: return
        val guest = info.guestNames.firstOrNull() ?: return
        viewModelScope.launch {
            makeBtnSingleRequestWithDefaults({
                // The trimmed e-mail is sent, and the same trimmed value is stored and shown
                // below.
                profileRepository.createQuick(guest.firstName, guest.lastName, info.email.trim(), info.countryCode, info.phone)
            }, { token ->
                if (!token.isNullOrBlank()) userUtilService.setToken(token)
                userUtilService.setEmail(info.email.trim())
                sendAction(BookingEvent.OpenConfirmationEmailEvent(info.email.trim()))
            }, progressProvider = this@BookingViewModel)
        }
    }

    fun setAuthorizing(authorizing: Boolean) {
        isAuthorizingUser = authorizing
        // Passes true as the availability check's second argument, where validateCheckout passes
        // false; a switch is checked with its own function.
        viewModelScope.launch { if (switchDetails == null) checkAvailabilityApartment(topSearchHeader, true) else checkAvailabilitySwitch(topSearchHeader, true) }
    }

    /**
     * Marks each missing or malformed field (scrolling to the first one); when all are right, a
     * guest without an account is asked to confirm their e-mail first, everyone else has the
     * price checked once more and the trip created.
     */
    fun validateCheckout() {
        // Each check below runs even after one fails, so every bad field is marked; valid is
        // passed as the scroll flag, so only the first failure asks to scroll.
        val info = guestInformation.value ?: return
        var valid = true
        if (info.guestNames.any { it.firstName.isBlank() || it.lastName.isBlank() }) {
            // Marks only the guests with a blank first or last name.
            info.guestNames.forEach { it.showError = it.firstName.isBlank() || it.lastName.isBlank() }
            sendAction(BookingEvent.InvalidGuestNameEvent(valid))
            valid = false
        }
        // The e-mail is trimmed before matching, so surrounding spaces do not fail it.
        if (!Patterns.EMAIL_ADDRESS.matcher(info.email.trim()).matches()) {
            sendAction(BookingEvent.InvalidEmailEvent(valid))
            valid = false
        }
        // Only digits count: "+1 23-4" has four and fails, "+1 234-5" has five and passes.
        if (info.phone.filter { it.isDigit() }.length < 5) {
            sendAction(BookingEvent.InvalidPhoneEvent(valid))
            valid = false
        }
        val selected = selectedCardOption.value
        // The typed card is checked only when no saved card is chosen or "New card" is; a missing
        // form counts as the empty card and fails.
        if (selected == null || selected.id == "ADD_CARD") {
            val card = creditCard.value ?: AddCreditCard.EMPTY_CREDIT_CARD
            if (!cardValid(card)) {
                sendAction(BookingEvent.InvalidCreditCardEvent(card, valid))
                valid = false
            }
        }
        // Nothing more happens until every field is right.
        if (!valid) return
        // Once the quick account is confirmed (bookingChecked), it books with the token the
        // booking holds (userUtilService.getToken) until it has a password.
        if (!userUtilService.userAuthorized() && !bookingChecked) {
            isAuthorizingUser = true
            authorizeUser()
            return
        }
        // By this point the guest is signed in or their quick account is confirmed, so logged_in
        // is sent as true.
        sendAction(FirebaseEvent("checkout_step2_payment", Bundle().apply { putString("logged_in", true.toString()) }))
        viewModelScope.launch {
            // The second argument false marks this check as the booking step, unlike
            // setAuthorizing.
            if (switchDetails == null) checkAvailabilityApartment(topSearchHeader, false)
            else checkAvailabilitySwitch(topSearchHeader, false)
        }
    }

    // ---- booking ----

    suspend fun makeApartmentBooking(
        apartment: ApartmentDetailsShortItem,
        header: TopSearchHeaderItem,
        paymentMethodId: String?,
        card: AddCreditCard?,
        nationality: CountryItem?,
        information: GuestInformation,
        windowManager: WindowManager
    ) {
        // Hands every value to MakePaymentContinuation, which runs the apartment's trip request.
        MakePaymentContinuation(this, apartment, header, paymentMethodId, card, nationality, information, windowManager).invokeSuspend()
    }

    suspend fun makeSwitchBooking(
        switch: SwitchDetailsItem,
        header: TopSearchHeaderItem,
        paymentMethodId: String?,
        card: AddCreditCard?,
        nationality: CountryItem?,
        information: GuestInformation,
        windowManager: WindowManager
    ) {
        // The switch's request runs through its own helper.
        MakeSwitchPaymentContinuation(this, switch, header, paymentMethodId, card, nationality, information, windowManager).run()
    }

    suspend fun checkBookingAfterLogin(paymentSuccessId: Int) {
        // Passes the id the payment result gave to CheckAutoCreatedCoroutine.
        CheckAutoCreatedCoroutine(this, paymentSuccessId).run()
    }

    // ---- promo code ----

    override fun onCodeChanged(promoCode: String) {
        // Sets a new state only when the code differs or the state is not already empty, since any
        // LiveData set notifies observers even with an equal value.
        val old = promoState.value
        if (old?.promoCode != promoCode || old.codeState != ApartmentPromoCodeView2023.PromoCodeState.STATE_EMPTY) {
            promoState.value = PromoCodeState2023(promoCode, ApartmentPromoCodeView2023.PromoCodeState.STATE_EMPTY)
        }
    }

    override fun onApplyClick() {
        // A missing state applies an empty code.
        val code = promoState.value?.promoCode ?: ""
        viewModelScope.launch {
            makeBtnSingleRequestWithDefaults({ apartmentRepository.checkPromoCode(code) }, { information ->
                val applied = information.status == "success"
                promoState.value = PromoCodeState2023(
                    code,
                    if (applied) ApartmentPromoCodeView2023.PromoCodeState.STATE_SUCCESS else ApartmentPromoCodeView2023.PromoCodeState.STATE_ERROR
                )
                if (applied) sendAction(PromoCodeEvent.PromoCodeAppliedEvent)
            }, {
                // A failed request shows the error state and keeps the typed code.
                promoState.value = PromoCodeState2023(code, ApartmentPromoCodeView2023.PromoCodeState.STATE_ERROR)
            })
        }
    }

    override fun onRemoveClick() {
        // Clears the code and tells the screen it was removed.
        promoState.value = PromoCodeState2023("", ApartmentPromoCodeView2023.PromoCodeState.STATE_EMPTY)
        sendAction(PromoCodeEvent.PromoCodeClearedEvent)
    }

    override fun onCodeShowClick() {
        // Resets the field like onRemoveClick but sends no event.
        promoState.value = PromoCodeState2023("", ApartmentPromoCodeView2023.PromoCodeState.STATE_EMPTY)
    }

    companion object {
        /**
         * The id of the "New card" option; buildCardOptions and validateCheckout use the same
         * text.
         */
        const val ADD_CARD = "ADD_CARD"

        /** A saved card as a choice of the card list; the "ADD_CARD" marker reads "New card". */
        fun toDropDownString(card: CreditCard): DropDownString =
            if (card.methodId == ADD_CARD) DropDownString(ADD_CARD, R.string.booking_add_new_card)
            else DropDownString(card.methodId, stringName = "${card.type} •••• ${card.number.takeLast(4)}  ${card.expMonth}/${card.expYear.takeLast(2)}")
    }
}
