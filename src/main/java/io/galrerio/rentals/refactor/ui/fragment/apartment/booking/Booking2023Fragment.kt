/*
 * Runs the booking screen for either one listing or a switch stay of two apartments. Which case
 * applies depends on whether args.switchDetails is null, and that test is made again in view
 * setup, in the rules adapters and when a booking is created. The ViewModel is built from the
 * navigation arguments on first access. Its LiveData streams and navigation results drive view
 * updates through small handler objects that each receive this fragment. Events reaching
 * handleAction mark invalid fields, launch bookings in viewModelScope, navigate onward or lead to
 * trackPurchase, which logs a Firebase purchase and then routes to confirmation or a post-login
 * check.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.booking

import androidx.core.view.isVisible
import app.booking.BookingViewModel
import app.booking.BookingViewModel.BookingEvent
import app.booking.PromoCodeViewModel
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.karta.R
import io.galrerio.rentals.refactor.data.booking.GuestInformation
import io.galrerio.rentals.refactor.data.common.action.FirebaseEvent
import io.galrerio.rentals.refactor.data.common.action.booking.BookingAction
import io.galrerio.rentals.refactor.data.profile.billing.AddCreditCard
import callbacks.DelegatingAdapter
import app.ui.delegates.ClickDispatcher5 as FragmentClickListener
import app.ui.delegates.rulesAdapterDelegate
import kotlinx.coroutines.launch
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel as ActionViewModel
import app.booking.nav.ActionApartmentDetails
import app.booking.nav.ActionBookingSuccess
import app.booking.nav.ActionBookingWait
import app.booking.nav.ActionConfirmUrl
import app.booking.nav.HouseRulesAction
import app.booking.nav.CountrySelectionStyler as AddressChangeHandler
import app.booking.nav.ValidateCheckoutAction as BookButtonBinder
import app.booking.nav.Booking2023CheckoutListener as BookingActionClickListener
import app.booking.nav.BookingArgs
import app.booking.nav.ActionConfirmEmail
import app.booking.nav.BookingDelayResultHandler
import app.booking.nav.BookingEmailFocusListener
import app.booking.nav.Booking2023ConfirmListener as BookingFieldClickListener
import app.booking.nav.PurchaseTrackingHandler as BookingSuccessResultHandler
import app.booking.nav.Booking2023TermsListener as BookingToggleClickListener
import app.booking.nav.BookingUrlClickHandler
import app.booking.nav.GuestCountryCodeSelected as CountryPhoneResultHandler
import app.booking.nav.GuestCountryCodeSelected as CountryResultHandler
import app.booking.nav.DropDownSelectHandler
import app.booking.nav.GuestInformationBinder as GuestInformationChangeHandler
import app.booking.nav.LoginSuccessResultHandler
import app.booking.nav.NameChangeHandler
import app.booking.nav.OpenCountryAction
import app.booking.nav.PaymentBookingConditionalAction
import app.booking.nav.PaymentCardsChangeHandler
import app.booking.nav.PaymentDetailsCallbacks
import app.booking.nav.DropDownSelectHandler2 as PaymentMethodChangeHandler
import app.booking.nav.PhoneChangeHandler
import app.booking.nav.PromoCodeStateHandler as PromoCodeChangeHandler
import app.booking.nav.PromoCodeCurrencyChangeHandler
import app.booking.nav.SpecialRequest2Watcher
import app.booking.nav.SpecialRequestWatcher
import app.ui.TextViewUtils
import app.calendar.util.daysBetween
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.calendar.views.BaseFragment
import views.DebouncedClickListener as ClickThrottle
import app.media2.AnalyticsEvents
import app.media2.observeAndUnsubscribe
import app.databinding.FragmentBookingBinding
import navigation.navigateTo

/**
 * The base class receives viewModel through getDataSources, and handleAction matches on the
 * ActionEvent types it is given.
 */
class Booking2023Fragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so touching it earlier throws
     * UninitializedPropertyAccessException; every method below assumes the view exists.
     */
    lateinit var binding: FragmentBookingBinding

    /**
     * navArgs reads the fragment's arguments bundle lazily on first access and throws
     * IllegalStateException if the fragment has no arguments.
     */
    val args by navArgs<BookingArgs>()

    /**
     * The order of parametersOf must match the ViewModel's constructor parameters. The block runs
     * on first access of viewModel, which reads the nav arguments, so the first access must happen
     * while the fragment is attached.
     */
    val viewModel: BookingViewModel by viewModel {
        // network.BaseUrls.site is the only constructor value that does not come from the
        // navigation arguments.
        parametersOf(
            args.topSearchHeaderItem,
            args.apartment,
            args.switchDetails,
            network.BaseUrls.site,
            args.deepLinkApartment
        )
    }

    /**
     * Held as a Lazy object rather than a delegated property, so callers read it through .value,
     * which builds the adapter on first use. It is attached only when there is no switch, and it
     * gets both a change handler and a click handler.
     */
    private val mainAdapter = lazy {
        val clickHandler = BookingRulesClickHandler(this)
        DelegatingAdapter(
            rulesAdapterDelegate(RulesChangedHandler(this), clickHandler, true, false)
        )
    }
    /**
     * Passes null for both handlers, unlike the other two adapters; it shows the first apartment's
     * rules in the switch case.
     */
    private val firstAdapter = lazy {
        DelegatingAdapter(
            rulesAdapterDelegate(null, null, true, false)
        )
    }
    /**
     * Always attached to houseRules2, but filled only in the switch case with the last apartment's
     * rules, so for a single listing it stays empty.
     */
    private val secondAdapter = lazy {
        val clickHandler = SwitchRulesClickHandler(this)
        DelegatingAdapter(
            rulesAdapterDelegate(NavigateBookingConditionsFunction(this), clickHandler, true, false)
        )
    }

    /**
     * Does nothing unless viewModel.detailsEnabled is true; it passes the same three arguments
     * that this screen was opened with.
     */
    fun openApartmentDetails() {
        if (viewModel.detailsEnabled) {
            navController?.navigate(
                ActionApartmentDetails(
                    args.apartment,
                    args.topSearchHeaderItem,
                    args.switchDetails
                )
            )
        }
    }

    /**
     * ViewBinding.bind throws if the inflated layout lacks a view the binding class requires, so
     * this layout and FragmentBookingBinding must stay in step.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_booking_2023, container, false)
        binding = FragmentBookingBinding.bind(view)
        return binding.root
    }

    /**
     * Runs after onCreateView, so binding is set; the first read of viewModel here is what builds
     * the ViewModel from args.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener(BookingActionClickListener(this, 0))
        val title = if (args.switchDetails == null) {
            args.apartment.apartmentHeader.name
        } else {
            // The null test above already holds, but args is a delegated property, so Kotlin
            // cannot smart-cast it and !! is needed.
            args.switchDetails!!.getText(requireContext())
        }
        binding.destinationText.text = title
        // Expedia listings get their own HTML payment message; every other listing gets the
        // default one.
        TextViewUtils.setHtmlText(
            binding.description, if (args.apartment.apartmentHeader.isExpedia()) {
                getString(R.string.book_payment_message_expedia)
            } else {
                getString(R.string.book_payment_message)
            }
        )
        TextViewUtils.setClickableUrls(binding.description, BookingUrlClickHandler(this))
        binding.code.setOnClickListener(BookingToggleClickListener(this, 0))
        binding.imageDropdown.setOnClickListener(FragmentClickListener(this, 6))
        binding.codeContainer.setOnClickListener(BookingFieldClickListener(this, 0))
        // A null KeyListener makes this text view non-editable by keyboard, so its value can only
        // change through code and the click handlers set on it.
        binding.code.keyListener = null
        binding.datesValue.text = args.topSearchHeaderItem.getDatesInformation()
        binding.guestValue.text = args.topSearchHeaderItem.getGuestInformation(requireContext())
        // viewModel itself serves as the card-add callback and, further down, as the promo-code
        // callback.
        binding.paymentAddView.paymentCardAddCallback = viewModel
        binding.dropDown.setCallback(DropDownSelectHandler(this))
        binding.houseRules.layoutManager = LinearLayoutManager(requireContext())
        // Single listings use mainAdapter with its handlers; switch stays use firstAdapter, which
        // has none.
        binding.houseRules.adapter = if (args.switchDetails == null) mainAdapter.value else firstAdapter.value
        binding.houseRules2.layoutManager = LinearLayoutManager(requireContext())
        binding.houseRules2.adapter = secondAdapter.value
        // copy(applyHeight = true) builds a new rules object, so the instance inside args is left
        // unchanged; !! is needed again because args cannot be smart-cast.
        if (args.switchDetails == null && args.apartment.rules != null) {
            mainAdapter.value.submit(listOf(args.apartment.rules!!.copy(applyHeight = true)))
        }
        binding.houseRulesControl.setOnClickListener(BookingActionClickListener(this, 1))
        binding.specialRequestsControl.setOnClickListener(BookingToggleClickListener(this, 1))
        binding.email.onFocusChangeListener = BookingEmailFocusListener(this)
        // The book listener is wrapped in ClickThrottle with a 1500 ms value instead of being set
        // directly.
        binding.book.setOnClickListener(ClickThrottle(1500L, BookButtonBinder(this)))
        binding.promoCode.apartmentPromoCodeCallback = viewModel
        binding.country.setOnClickListener(BookingFieldClickListener(this, 1))
        binding.addGuest.setOnClickListener(BookingActionClickListener(this, 2))
        binding.specialRequestTextValue.addTextChangedListener(SpecialRequestWatcher(this))
        binding.specialRequestTextValue2.addTextChangedListener(SpecialRequest2Watcher(this))
        binding.payment.callbackInfo = PaymentDetailsCallbacks(this)

        // In the switch branch each card receives the shared header with one date replaced. For
        // example, with a header of 1–10 and a first apartment ending on 5, the first card shows
        // 1–5; if the last apartment starts on 5, the second card shows 5–10.
        if (args.switchDetails == null) {
            binding.apartment.bind(args.apartment, args.topSearchHeaderItem)
            binding.apartment2.isVisible = false
            binding.switchImage.isVisible = false
        } else {
            binding.apartment2.isVisible = true
            binding.switchImage.isVisible = true
            args.switchDetails?.let {
                binding.apartment.bind(it.firstApartmentDetails(), args.topSearchHeaderItem.copy(checkOut = it.switch.firstApartment().checkOut))
                binding.apartment2.bind(it.lastApartmentDetails(), args.topSearchHeaderItem.copy(checkIn = it.switch.lastApartment().checkIn))
                binding.apart.bind(it.firstApartmentDetails())
                binding.apartRequest.bind(it.firstApartmentDetails())
                binding.apart2.bind(it.lastApartmentDetails())
                binding.apartRequest2.bind(it.lastApartmentDetails())
                // The rules adapters receive data only when the apartment has rules; otherwise
                // they stay empty.
                it.firstApartmentDetails().rules?.let { rules ->
                    firstAdapter.value.submit(listOf(rules.copy(applyHeight = true)))
                }
                it.lastApartmentDetails().rules?.let { rules ->
                    secondAdapter.value.submit(listOf(rules.copy(applyHeight = true)))
                }
            }
        }
        binding.scrollView.isNestedScrollingEnabled = false
        // Results from other destinations are observed with viewLifecycleOwner, so they are tied
        // to this view rather than to the fragment instance. Both country keys use the same
        // handler class, each under its own key.
        navController?.observeAndUnsubscribe("country_phone", viewLifecycleOwner, CountryPhoneResultHandler(this))
        navController?.observeAndUnsubscribe("country", viewLifecycleOwner, CountryResultHandler(this))
        navController?.observeAndUnsubscribe("login success", viewLifecycleOwner, LoginSuccessResultHandler(this))
        navController?.observeAndUnsubscribe("booking success", viewLifecycleOwner, BookingSuccessResultHandler(this))
        navController?.observeAndUnsubscribe("booking delay", viewLifecycleOwner, BookingDelayResultHandler(this))
        // LiveData drops these observers when the view is destroyed, so rebuilding the view from
        // the back stack does not stack duplicate observers. Each handler is wrapped in the
        // androidx Observer SAM constructor.
        viewModel.name.observe(viewLifecycleOwner, Observer(NameChangeHandler(this)))
        viewModel.guestInformation.observe(viewLifecycleOwner, Observer(GuestInformationChangeHandler(this)))
        viewModel.address.observe(viewLifecycleOwner, Observer(AddressChangeHandler(this)))
        binding.dropDown.setOverrideBackground(R.drawable.bg_filter_edittext)
        viewModel.paymentMethod.observe(viewLifecycleOwner, Observer(PaymentMethodChangeHandler(this)))
        viewModel.paymentCards.observe(viewLifecycleOwner, Observer(PaymentCardsChangeHandler(this)))
        viewModel.phone.observe(viewLifecycleOwner, Observer(PhoneChangeHandler(this)))
        viewModel.promoCodeItem.observe(viewLifecycleOwner, Observer(PromoCodeChangeHandler(this)))
        viewModel.promoCodeCurrencyChangeApply.observe(viewLifecycleOwner, Observer(PromoCodeCurrencyChangeHandler(this)))
        viewModel.collapsedViewsState.observe(viewLifecycleOwner, Observer(app.booking.nav.HouseRulesBinder(this)))
        viewModel.paymentData.observe(viewLifecycleOwner, Observer(app.booking.nav.PaymentDataHandler(this)))
        // Hidden in both the single and the switch case, after all other setup.
        binding.profileCountryLayout.isVisible = false
    }

    /**
     * Only viewModel is listed here.
     */
    override fun getDataSources(): Array<ActionViewModel> {
        return arrayOf(viewModel)
    }

    /**
     * super.handleAction runs first for every event. Each branch then ends the method, so a return
     * inside a branch only skips that branch's remaining lines, and the else branch ignores any
     * unmatched event.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        when (data) {
            is BookingEvent.ContinueToPaymentEvent -> {
                // The key "country_phone" is the same one observed with CountryPhoneResultHandler
                // in onViewCreated.
                navController?.navigate(OpenCountryAction("country_phone"))
                return
            }
            is BookingEvent.OpenCountryEvent -> {
                navController?.let { navigateTo(R.id.action_open_country_select, it) }
                return
            }
            is BookingEvent.InvalidGuestNameEvent -> {
                // The error state is always applied, and the screen scrolls only when the event
                // asks for it; the email, phone and card branches follow the same rule.
                binding.guestView.updateErrorState()
                if (!data.scroll) return
                scrollToView(binding.guestView)
            }
            is BookingEvent.InvalidEmailEvent -> {
                // The email field is marked by swapping its background drawable and turning its
                // text red.
                binding.email.setBackgroundResource(R.drawable.break_down_price_frame_error_round)
                binding.email.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorRedNew
                    )
                )
                if (!data.scroll) return
                scrollToView(binding.email)
            }
            is BookingEvent.InvalidPhoneEvent -> {
                binding.phoneLayout
                    .setBackgroundResource(R.drawable.break_down_price_frame_error_round)
                binding.phone.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.colorRedNew)
                )
                if (!data.scroll) return
                scrollToView(binding.phoneLayout)
            }
            is BookingEvent.InvalidCreditCardEvent -> {
                // The three card fields are checked separately, so several can be marked at once.
                // For example, a 14-digit number with a valid expiry and CVV marks only the card
                // number field.
                val payment = binding.paymentAddView
                val card = data.card
                val cardBinding = payment.binding
                // only 15 and 16 digit card numbers are accepted
                val length = card.number.length
                // Either check alone marks the field: a 17-digit number fails the range even if
                // cardNumberValid() returns true.
                if (length !in 15..16 || !card.cardNumberValid()) {
                    cardBinding.cardNumber.setBackgroundResource(R.drawable.break_down_price_frame_error_round)
                    cardBinding.cardNumber.setTextColor(
                        ContextCompat.getColor(payment.context, R.color.colorRedNew)
                    )
                }
                if (!card.expirationValid()) {
                    cardBinding.expiration.setBackgroundResource(R.drawable.break_down_price_frame_error_round)
                    cardBinding.expiration.setTextColor(
                        ContextCompat.getColor(payment.context, R.color.colorRedNew)
                    )
                }
                if (!card.cvvValid()) {
                    cardBinding.cvv.setBackgroundResource(R.drawable.break_down_price_frame_error_round)
                    cardBinding.cvv.setTextColor(
                        ContextCompat.getColor(payment.context, R.color.colorRedNew)
                    )
                }
                if (!data.scroll) return
                scrollToView(binding.paymentAddView)
            }
            is BookingEvent.CreateTripEvent -> {
                // The single and switch paths run the same payment-selection steps and differ only
                // in which ViewModel booking method is called. If the selected payment method or
                // the guest information is missing, the method returns without booking; with
                // "ADD_CARD", a null cardToAdd() also stops it.
                val topSearchHeader = data.topSearchHeader
                if (args.switchDetails == null) {
                    val apartment = args.apartment
                    // The window manager is read before launching, so the coroutine never calls
                    // requireActivity.
                    val windowManager = requireActivity().windowManager
                    val selectedId = viewModel.paymentMethod.value?.id ?: return
                    val paymentMethodId: String?
                    val card: AddCreditCard?
                    val information: GuestInformation
                    // With "ADD_CARD", a new card is sent and paymentMethodId is null; any other
                    // id is passed as a stored method with card set to null.
                    if (selectedId == "ADD_CARD") {
                        card = viewModel.cardToAdd() ?: return
                        information = viewModel.guestInformation.value ?: return
                        paymentMethodId = null
                    } else {
                        information = viewModel.guestInformation.value ?: return
                        card = null
                        paymentMethodId = selectedId
                    }
                    // viewModelScope is cancelled only when the ViewModel is cleared, so the
                    // booking call keeps running if this view is destroyed in the meantime.
                    viewModel.viewModelScope.launch {
                        viewModel.makeApartmentBooking(
                            apartment,
                            topSearchHeader,
                            paymentMethodId,
                            card,
                            null,
                            information,
                            windowManager
                        )
                    }
                    return
                }
                // Non-null here because the single-listing branch above always returns.
                val switchDetails = args.switchDetails!!
                val windowManager = requireActivity().windowManager
                val selectedId = viewModel.paymentMethod.value?.id ?: return
                val paymentMethodId: String?
                val card: AddCreditCard?
                val information: GuestInformation
                if (selectedId == "ADD_CARD") {
                    card = viewModel.cardToAdd() ?: return
                    information = viewModel.guestInformation.value ?: return
                    paymentMethodId = null
                } else {
                    information = viewModel.guestInformation.value ?: return
                    card = null
                    paymentMethodId = selectedId
                }
                viewModel.viewModelScope.launch {
                    viewModel.makeSwitchBooking(
                        switchDetails,
                        topSearchHeader,
                        paymentMethodId,
                        card,
                        null,
                        information,
                        windowManager
                    )
                }
                return
            }
            is BookingAction.Confirm3dsBooking -> {
                // Passes args.apartment and args.topSearchHeaderItem with the confirm URL and
                // args.noRegistrationFlow, whether or not this is a switch.
                navController?.navigate(ActionConfirmUrl(
                    args.apartment,
                    args.topSearchHeaderItem,
                    data.confirmUrl,
                    args.noRegistrationFlow
                ))
                return
            }
            is BookingAction.BookingProcessingDelay -> {
                // Only the offer id is passed to the wait screen.
                navController?.navigate(ActionBookingWait(data.offerId))
            }
            is BookingAction.SuccessBooking -> {
                // A successful booking goes through trackPurchase, which also decides where to
                // navigate next.
                trackPurchase(data.transactionId)
            }
            is BookingAction.NavigateManageBooking -> {
                // Manage-booking uses confirmation type 2 and payment success uses type 3;
                // trackPurchase uses type 1.
                navigateToConfirm(2)
                return
            }
            is BookingAction.NavigatePaymentSuccess -> {
                navigateToConfirm(3)
            }
            is BookingEvent.OpenConfirmationEmailEvent -> {
                navController?.navigate(ActionConfirmEmail(data.email))
            }
            is BookingEvent.OpenRulesEvent -> {
                navController?.navigate(HouseRulesAction(
                    data.rulesDataItem,
                    data.apartmentDetails,
                    data.topSearchHeader,
                    false,
                    data.switchDetails
                ))
                return
            }
            is PromoCodeViewModel.PromoCodeEvent.PromoCodeAppliedEvent -> {
                // The applied and cleared promo-code events both call setAuthorizing(true).
                viewModel.setAuthorizing(true)
                return
            }
            is PromoCodeViewModel.PromoCodeEvent.PromoCodeClearedEvent -> {
                viewModel.setAuthorizing(true)
                return
            }
            else -> {
                return
            }
        }
    }

    /**
     * The header comes from viewModel.topSearchHeaderItem(), while the apartment always comes from
     * the navigation arguments.
     */
    private fun navigateToConfirm(type: Int) {
        navController?.let { nav ->
            nav.navigate(ActionBookingSuccess(
                viewModel.topSearchHeaderItem(),
                args.apartment,
                type
            ))
        }
    }

    /**
     * Analytics are sent only when transactionId is not blank, but the navigation step at the end
     * always runs. The payment comes from the switch when there is one, otherwise from
     * apartmentData. Missing USD amounts default to 0, and each Float is widened to Double, so
     * totalPriceUsd 120.5F is logged as VALUE 120.5 with CURRENCY "USD".
     */
    fun trackPurchase(transactionId: String) {
        if (!transactionId.isNullOrBlank()) {

            val accountManager = viewModel.accountManager
            val apartmentData = viewModel.apartmentData
            val switch = viewModel.switchDetails
            val header = apartmentData.apartmentHeader
            val authorized = accountManager.userAuthorized()
            val payment = if (switch != null) switch.payment else apartmentData.payment
            val total = (payment?.totalPriceUsd ?: 0.0F).toDouble()
            val salesTax = (payment?.salesTaxUsd ?: 0.0F).toDouble()
            val serviceFee = (payment?.serviceFeeUsd ?: 0.0F).toDouble()
            val params = viewModel.params
            val eventParams = AnalyticsEvents.buildSearchBundle(params, authorized).apply {
                putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId)
                putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                putDouble(FirebaseAnalytics.Param.VALUE, total)
                putDouble("tax", salesTax)
                putDouble("fee", serviceFee)
                putLong(FirebaseAnalytics.Param.NUMBER_OF_ROOMS, header.bedrooms.toLong())
                // The stay length comes from daysBetween on the ViewModel's params, not on the
                // navigation arguments, and feeds the single item bundle.
                val days = daysBetween(params.checkIn, params.checkOut)
                putParcelableArray(
                    FirebaseAnalytics.Param.ITEMS,
                    arrayOf(AnalyticsEvents.buildItemBundle(header, days))
                )
            }
            viewModel.sendAction(FirebaseEvent("purchase", eventParams))
        }
        // The value passed to checkBookingAfterLogin depends only on args.apartment.autoConfirm.
        // Guests who are not logged in go through that check in viewModelScope, and logged-in
        // users go straight to confirmation type 1.
        val appAction = if (args.apartment.autoConfirm) 101 else 102
        if (!viewModel.accountManager.userAuthorized()) {
            viewModel.viewModelScope.launch {
                viewModel.checkBookingAfterLogin(appAction)
            }
        } else {
            navigateToConfirm(1)
        }
    }

    /**
     * post queues the scroll on the view's message queue instead of running it at once; item.top
     * is the item's offset within its parent, read when the runnable runs.
     */
    private fun scrollToView(item: View) {
        binding.scrollView.post { binding.scrollView.scrollTo(0, item.top) }
    }

    /** Opens the booking conditions of this listing (or switch). */
    fun navigateBookingConditions() {
        // args.switchDetails is passed as is, so it is null for a single listing.
        navController?.navigate(PaymentBookingConditionalAction(args.apartment, args.topSearchHeaderItem, args.switchDetails))
    }

    /**
     * Gives the same result as navigateBookingConditions under a second name.
     */
    fun showBookingConditions() = navigateBookingConditions()

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
