/*
 * Shows a price breakdown as a modal, for one apartment or for a switch between two apartments,
 * and lets the user change dates, adults, child ages and a promo code before booking. The nav args
 * seed three Koin view models: the search model gets the header, the price model gets the
 * apartment and optional switch item, and the calendar model gets the initial check-in and
 * check-out. onCreateView builds the binding by hand, and onViewCreated then wires listeners and
 * LiveData observers, so the binding must exist before onViewCreated, updateDetails or onResume
 * run. Booking and promo refreshes go through requireHeaderItem, which adds the promo code state
 * to the search header.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment

import androidx.core.view.isVisible
import app.booking.PromoCodeViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.button.MaterialButton
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.calendar.DisableType
import io.galrerio.rentals.refactor.data.search.ChildAgeItem
import io.galrerio.rentals.refactor.ui.view.CounterView2023
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentPromoCodeView2023
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentViewSmall2023
import io.galrerio.rentals.refactor.ui.view.apartment.PaymentDetailsView2023
import io.galrerio.rentals.refactor.ui.view.calendar.CalendarView
import java.util.Calendar
import callbacks.DelegatingAdapter
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.apartment.nav.BookButtonLambda
import app.apartment.nav.BreakdownPriceFragmentArgs
import app.apartment.nav.BreakdownPriceSelectClickListener
import app.apartment.nav.OpenGuestAction
import app.apartment.nav.PaymentDetailsLambda
import app.apartment.nav.PaymentDetailsListener
import app.apartment.nav.PromoCodeStateLambda
import app.apartment.nav.SwitchPaymentDetailsLambda
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.YearMonth
import app.calendar.views.ScrollAwareModal
import app.media2.observeAndUnsubscribe as bindFragmentResult
import app.media2.putSavedValue
import app.databinding.BreakdownPriceBinding
import app.viewmodel.CalendarViewModel
import app.viewmodel.SearchCalendarViewModel

class BreakdownPriceFragment : ScrollAwareModal() {
    lateinit var binding: BreakdownPriceBinding
    /**
     * Read only by the back handler: when true, the current search header is saved for the
     * previous screen before the pop.
     */
    private var trackBreakdown = false

    /**
     * Read lazily, so args is only valid once the fragment has its navigation arguments.
     */
    val args by navArgs<BreakdownPriceFragmentArgs>()

    /**
     * Seeded with the incoming header. Its headerLive is what updateDetails and requireHeaderItem
     * read.
     */
    val searchViewModel: SearchCalendarViewModel by viewModel {
        parametersOf(args.topSearchHeaderItem)
    }

    /**
     * args.switchDetailsItem may be null; that null is what selects the single-apartment layout in
     * onViewCreated.
     */
    private val priceViewModel: PromoCodeViewModel by viewModel {
        parametersOf(args.apartment, args.switchDetailsItem)
    }

    /**
     * After a promo code is applied or cleared, the header is sent again with the new code added,
     * so the price view model can recompute. The flag passed here is true; after login it is
     * false.
     */
    override fun onDataLoaded(data: ActionEvent) {
        if (data is PromoCodeViewModel.PromoCodeEvent.PromoCodeAppliedEvent ||
            data is PromoCodeViewModel.PromoCodeEvent.PromoCodeClearedEvent
        ) {
            priceViewModel.updateTopSearchHeader(requireHeaderItem(), true)
        }
    }

    // Applies an accepted promo code to the header item; a code that was not accepted is cleared.
    fun requireHeaderItem(): TopSearchHeaderItem {
        // The fallback result, returned unchanged when there is no promo state yet or when
        // headerLive is null.
        val item = searchViewModel.requireHeaderItem()

        val promoState = priceViewModel.promoCodeState.value
        if (promoState != null) {
            // Example: the state is STATE_SUCCESS with a non-blank code, so a copy of headerLive
            // carrying that code is returned. If headerLive is null here, control falls through to
            // item.
            if (promoState.codeState == ApartmentPromoCodeView2023.PromoCodeState.STATE_SUCCESS) {
                val topSearchHeaderItem = searchViewModel.headerLive.value
                if (topSearchHeaderItem != null) {
                    return topSearchHeaderItem.copy(promoCode = promoState.promoCode)
                }
            } else {
                searchViewModel.headerLive.value?.let {
                    val promoCode = it.promoCode
                    // Any state other than success removes a non-blank code already in the header.
                    // A header with no code, or a blank one, is returned as it is.
                    return if (promoCode != null && !promoCode.isBlank()) it.copy(promoCode = "") else it
                }
            }
        }

        return item
    }

    /**
     * First lambda: tapping a child age opens the guest picker for that age. Second lambda:
     * removes the age at the given position. The position is the index set in the topSearchHeader
     * observer; for example, ages [3, 7] with position 0 become [7].
     */
    private val childAgesAdapter = DelegatingAdapter(io.galrerio.rentals.refactor.ui.fragment.search.childAgesDelegate({ childAge: ChildAgeItem ->
        val topSearchHeaderItem = priceViewModel.topSearchHeader.value
        if (topSearchHeaderItem != null) {
            navController?.navigate(OpenGuestAction(topSearchHeaderItem, childAge))
        }
    }, { position: Int ->
        priceViewModel.topSearchHeader.value?.let { topSearch ->
            val list = topSearch.childrenAges.toMutableList()
            list.removeAt(position)
            priceViewModel.setTopSearchHeader(topSearch.copy(childrenAges = list))
        }
    }))

    /**
     * Dates before today are disabled; the initial selection comes from the incoming header's
     * check-in and check-out.
     */
    private val calendarViewModel: CalendarViewModel by viewModel {
        parametersOf(
            DisableType.BEFORE_TODAY,
            args.topSearchHeaderItem.checkIn,
            args.topSearchHeaderItem.checkOut,
            false
        )
    }

    /**
     * Enabled from construction. It is registered against the view lifecycle in onViewCreated and
     * is also called directly by the close button, so both exits share one path.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (trackBreakdown) {
                navController?.putSavedValue("search top filter breakdown", searchViewModel.requireHeaderItem())
            }
            navController?.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false; the dialog machinery attaches the returned root itself.
        val viewOfFragment =
            inflater.inflate(R.layout.fragment_apartment_breakdown_price, container, false)
        // Every required view must be present; the id of the first missing one is reported.
        var missingId = R.id.adults_space
        run {
            // Each step sets missingId before its lookup, so a failure reports the id of that
            // view. Lookups whose result is not kept only check that the view is present.
            ViewBindings.findChildViewById<Space>(viewOfFragment, missingId) ?: return@run
            missingId = R.id.apartment
            val apartment = ViewBindings.findChildViewById<ApartmentViewSmall2023>(viewOfFragment, missingId)
                ?: return@run
            missingId = R.id.apartment2
            val apartment2 = ViewBindings.findChildViewById<ApartmentViewSmall2023>(viewOfFragment, missingId)
                ?: return@run
            missingId = R.id.book
            val book = ViewBindings.findChildViewById<Button>(viewOfFragment, missingId) ?: return@run
            missingId = R.id.calendar
            val calendar = ViewBindings.findChildViewById<CalendarView>(viewOfFragment, missingId) ?: return@run
            missingId = R.id.calendar_clear
            val calendarClear = ViewBindings.findChildViewById<TextView>(viewOfFragment, missingId) ?: return@run
            missingId = R.id.calendar_next
            val calendarNext = ViewBindings.findChildViewById<MaterialButton>(viewOfFragment, missingId)
                ?: return@run
            missingId = R.id.cardViewDatesFocus
            val cardViewDatesFocus = ViewBindings.findChildViewById<CardView>(viewOfFragment, missingId)
                ?: return@run
            missingId = R.id.cardViewDatesNoFocus
            val cardViewDatesNoFocus = ViewBindings.findChildViewById<CardView>(viewOfFragment, missingId)
                ?: return@run
            missingId = R.id.cardViewGuestFocus
            val cardViewGuestFocus = ViewBindings.findChildViewById<CardView>(viewOfFragment, missingId)
                ?: return@run
            missingId = R.id.cardViewGuestNoFocus
            val cardViewGuestNoFocus = ViewBindings.findChildViewById<CardView>(viewOfFragment, missingId)
                ?: return@run
            missingId = R.id.close
            val close = ViewBindings.findChildViewById<ImageView>(viewOfFragment, missingId) ?: return@run
            missingId = R.id.constraint
            ViewBindings.findChildViewById<Space>(viewOfFragment, missingId) ?: return@run
            missingId = R.id.dates_hint
            ViewBindings.findChildViewById<TextView>(viewOfFragment, missingId) ?: return@run
            missingId = R.id.dates_value
            val datesValue = ViewBindings.findChildViewById<TextView>(viewOfFragment, missingId) ?: return@run
            missingId = R.id.destination_text
            ViewBindings.findChildViewById<TextView>(viewOfFragment, missingId) ?: return@run
            missingId = R.id.divider
            val divider = ViewBindings.findChildViewById<View>(viewOfFragment, missingId) ?: return@run
            missingId = R.id.divider_view
            ViewBindings.findChildViewById<View>(viewOfFragment, missingId) ?: return@run
            missingId = R.id.guest_add_child
            val guestAddChild = ViewBindings.findChildViewById<TextView>(viewOfFragment, missingId) ?: return@run
            missingId = R.id.guest_adult_description
            ViewBindings.findChildViewById<TextView>(viewOfFragment, missingId) ?: return@run
            missingId = R.id.guest_adult_text
            ViewBindings.findChildViewById<TextView>(viewOfFragment, missingId) ?: return@run
            missingId = R.id.guest_adult_value
            val guestAdultValue = ViewBindings.findChildViewById<CounterView2023>(viewOfFragment, missingId)
                ?: return@run
            missingId = R.id.guest_child_list
            val guestChildList = ViewBindings.findChildViewById<RecyclerView>(viewOfFragment, missingId)
                ?: return@run
            missingId = R.id.guest_hint
            ViewBindings.findChildViewById<TextView>(viewOfFragment, missingId) ?: return@run
            missingId = R.id.guest_next
            val guestNext = ViewBindings.findChildViewById<MaterialButton>(viewOfFragment, missingId)
                ?: return@run
            missingId = R.id.guest_text
            ViewBindings.findChildViewById<TextView>(viewOfFragment, missingId) ?: return@run
            missingId = R.id.guest_value
            val guestValue = ViewBindings.findChildViewById<TextView>(viewOfFragment, missingId) ?: return@run
            missingId = R.id.login_hint_first
            ViewBindings.findChildViewById<TextView>(viewOfFragment, missingId) ?: return@run
            missingId = R.id.login_hint_linear
            val loginHintLinear = ViewBindings.findChildViewById<LinearLayout>(viewOfFragment, missingId)
                ?: return@run
            missingId = R.id.login_hint_second
            ViewBindings.findChildViewById<TextView>(viewOfFragment, missingId) ?: return@run
            missingId = R.id.payment_details
            val paymentDetails = ViewBindings.findChildViewById<PaymentDetailsView2023>(viewOfFragment, missingId)
                ?: return@run
            missingId = R.id.promo_code
            val promoCode = ViewBindings.findChildViewById<ApartmentPromoCodeView2023>(viewOfFragment, missingId)
                ?: return@run
            missingId = R.id.scroll
            val scroll = ViewBindings.findChildViewById<NestedScrollView>(viewOfFragment, missingId) ?: return@run
            missingId = R.id.switch_image
            val switchImage = ViewBindings.findChildViewById<ImageView>(viewOfFragment, missingId) ?: return@run
            missingId = R.id.textView2
            ViewBindings.findChildViewById<TextView>(viewOfFragment, missingId) ?: return@run
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<ConstraintLayout>(viewOfFragment, missingId)
                ?: return@run

            // The layout root must be a LinearLayout; any other root type fails this cast with an
            // exception.
            val layout = viewOfFragment as LinearLayout
            this.binding = BreakdownPriceBinding(
                layout,
                apartment,
                apartment2,
                book,
                calendar,
                calendarClear,
                calendarNext,
                cardViewDatesFocus,
                cardViewDatesNoFocus,
                cardViewGuestFocus,
                cardViewGuestNoFocus,
                close,
                datesValue,
                divider,
                guestAddChild,
                guestAdultValue,
                guestChildList,
                guestNext,
                guestValue,
                loginHintLinear,
                paymentDetails,
                promoCode,
                scroll,
                switchImage,
                toolbar
            )
            // Returning from inside run ends onCreateView. Reaching the lines after the block
            // means a lookup returned null.
            return layout
        }
        // getResourceName gives the full resource name, for example package:id/name, which is more
        // readable than the raw int.
        val resourceName = viewOfFragment.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Reads searchViewModel.headerLive, not the calendar or price models, and does nothing while
     * that value is null.
     */
    fun updateDetails() {
        searchViewModel.headerLive.value?.let {
            binding.datesValue.text = it.getDatesInformation()
            binding.guestValue.text = it.getGuestInformation(requireContext())
        }
    }

    override fun onResume() {
        super.onResume()
        priceViewModel.userUtilService.setRedirectScreen("")
        // Refreshes on every resume, so changes made on screens returned from are shown.
        updateDetails()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener {
            backPressedCallback.handleOnBackPressed()
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            backPressedCallback)

        // When login finishes, the search header is sent again with the flag false, the second of
        // the two callers of updateTopSearchHeader.
        navController?.bindFragmentResult("login completed",
            viewLifecycleOwner) { _: Any ->
            val requireHeaderItem = searchViewModel.requireHeaderItem()
            priceViewModel.updateTopSearchHeader(requireHeaderItem, false)
        }

        // Visibility is set once, from the auth state when the view is created.
        binding.loginHintLinear.isVisible = !priceViewModel.userUtilService.userAuthorized()
        binding.loginHintLinear.setOnClickListener {
            navController?.navigate(R.id.authFragment)
        }

        binding.book.setOnClickListener {
            // Uses requireHeaderItem rather than the raw header, so an accepted promo code is
            // booked and a rejected one is dropped.
            priceViewModel.book(requireHeaderItem())
        }

        updateDetails()

        binding.guestChildList.layoutManager = LinearLayoutManager(requireContext())
        binding.guestChildList.adapter = childAgesAdapter
        binding.paymentDetails.callbackInfo = PaymentDetailsListener(this)

        binding.promoCode.apartmentPromoCodeCallback = priceViewModel
        // The progress button library needs the button bound to this lifecycle before it can show
        // progress on it.
        bindProgressButton(binding.book)

        // Single apartment: one card, bound with the full header, and the second card and switch
        // icon are hidden.
        if (args.switchDetailsItem == null) {
            binding.apartment.bind(args.apartment, args.topSearchHeaderItem)
            binding.apartment2.isVisible = false
            binding.switchImage.isVisible = false
        } else {
            binding.apartment2.isVisible = true
            binding.switchImage.isVisible = true

            val switchDetailsItem = args.switchDetailsItem
            // args is read again into a local so Kotlin can smart-cast it to non-null.
            if (switchDetailsItem != null) {
                binding.apartment.bind(switchDetailsItem.firstApartmentDetails(),
                    args.topSearchHeaderItem.copy(checkOut = switchDetailsItem.switch.firstApartment().checkOut))

                binding.apartment2.bind(switchDetailsItem.lastApartmentDetails(),
                    args.topSearchHeaderItem.copy(checkIn = switchDetailsItem.switch.lastApartment().checkIn))
            }
        }

        // The calendar turns nested scrolling of the outer scroll view on or off, so drags inside
        // the calendar are not taken by the sheet.
        binding.calendar.setNestedScrollCallBack { enabled: Boolean ->
            binding.scroll.isNestedScrollingEnabled = enabled
        }
        binding.calendar.bindListener(calendarViewModel, false)
        binding.calendar.setUpCalendar()
        args.topSearchHeaderItem.checkIn?.let {
            val calendar = Calendar.getInstance()
            calendar.time = it
            // Calendar.MONTH counts from zero and YearMonth from one. For example, a March
            // check-in gives MONTH 2, which becomes YearMonth month 3.
            val date = YearMonth.of(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1)
            binding.calendar.binding.calendar.scrollToMonth(date)
        }
        // The focus toggles are only wired on the single-apartment path; on the switch path, taps
        // on the unfocused cards do nothing. Guest focus enables nested scroll, and date focus
        // disables it so the calendar gets vertical drags.
        if (args.switchDetailsItem == null) {
            binding.cardViewGuestNoFocus.setOnClickListener {
                binding.scroll.isNestedScrollingEnabled = true
                binding.cardViewDatesFocus.isVisible = false
                binding.cardViewDatesNoFocus.isVisible = true
                binding.cardViewGuestFocus.isVisible = true
                binding.cardViewGuestNoFocus.isVisible = false
            }
            binding.cardViewDatesNoFocus.setOnClickListener {
                binding.scroll.isNestedScrollingEnabled = false
                binding.cardViewDatesFocus.isVisible = true
                binding.cardViewDatesNoFocus.isVisible = false
                binding.cardViewGuestFocus.isVisible = false
                binding.cardViewGuestNoFocus.isVisible = true
            }
        }

        // Opens the guest picker with no age, which adds a child. The updated header comes back
        // through the child_age result.
        binding.guestAddChild.setOnClickListener {
            priceViewModel.topSearchHeader.value?.let { topSearch ->
                navController?.navigate(OpenGuestAction(topSearch, null))
            }
        }

        // Each counter change replaces the header with a copy that has the new adult count;
        // nothing happens while topSearchHeader is null.
        binding.guestAdultValue.setCallBack { count: Int ->
            priceViewModel.topSearchHeader.value?.let { topSearch ->
                priceViewModel.setTopSearchHeader(topSearch.copy(adults = count))
            }
        }

        binding.calendarClear.setOnClickListener {
            // Clears both ends of the range, then redraws the day cells so the old selection
            // disappears.
            calendarViewModel.setDates(null, null)
            binding.calendar.updateDayBinder()
        }

        // Same state as tapping the unfocused guest card: the dates collapse and the guests
        // expand.
        binding.calendarNext.setOnClickListener {
            binding.scroll.isNestedScrollingEnabled = true
            binding.cardViewDatesFocus.isVisible = false
            binding.cardViewDatesNoFocus.isVisible = true
            binding.cardViewGuestFocus.isVisible = true
            binding.cardViewGuestNoFocus.isVisible = false
        }

        // The stay's dates open the listing's calendar, whose answer goes to the listing page (this
        // sheet closes as it opens); the guests open the guest picker.
        binding.datesValue.setOnClickListener(BreakdownPriceSelectClickListener(this, 0))
        // The second argument picks the target: 0 for dates, 1 for guests.
        binding.guestValue.setOnClickListener(BreakdownPriceSelectClickListener(this, 1))

        binding.guestNext.setOnClickListener {
            // setDatesFocus shows both unfocused cards, which collapses the guest section without
            // expanding the dates.
            setDatesFocus()
        }

        // Initial promo code state, taken from the incoming search header.
        val topSearchHeaderItem = args.topSearchHeaderItem
        val promoCodeState = priceViewModel.promoCodeState
        // Seeds the state only when it is still null, so a state already held by the view model
        // survives view recreation. Example: a non-blank code gives STATE_SUCCESS, while a null or
        // blank code gives STATE_HIDDEN.
        if (promoCodeState.value == null) {
            val promoCode = topSearchHeaderItem.promoCode
            promoCodeState.value = PromoCodeViewModel.PromoCodeState2023(
                promoCode ?: "",
                if (promoCode == null || promoCode.isBlank()) {
                    ApartmentPromoCodeView2023.PromoCodeState.STATE_HIDDEN
                } else {
                    ApartmentPromoCodeView2023.PromoCodeState.STATE_SUCCESS
                }
            )
        }

        // The price shown: the switch's on the switch path, else the apartment's.
        priceViewModel.apartmentState.observe(viewLifecycleOwner, PaymentDetailsLambda(this)::invoke)
        // Both are observed; which one emits depends on the price view model.
        priceViewModel.switchState.observe(viewLifecycleOwner, SwitchPaymentDetailsLambda(this)::invoke)

        // The payment method state drives the book button.
        priceViewModel.paymentMethodState.observe(viewLifecycleOwner, BookButtonLambda(this)::invoke)

        // Each emitted direction is navigated to at once; navController is nullable, so a null
        // controller drops it.
        priceViewModel.bookingDirections.observe(viewLifecycleOwner) { directions ->
            navController?.navigate(directions)
        }

        priceViewModel.promoCodeState.observe(viewLifecycleOwner, PromoCodeStateLambda(this)::invoke)

        // Re-renders the dates and guests text whenever either end of the calendar selection
        // changes.
        calendarViewModel.checkIn.observe(viewLifecycleOwner) {
            updateDetails()
        }

        calendarViewModel.checkOut.observe(viewLifecycleOwner) {
            updateDetails()
        }

        priceViewModel.topSearchHeader.observe(viewLifecycleOwner) { topSearch ->
            childAgesAdapter.submit(topSearch.childrenAges.mapIndexed { i, age -> ChildAgeItem(i, age.toString()) })
        }

        // The guest picker returns a whole header, which replaces the price model's header rather
        // than being merged into it.
        navController?.bindFragmentResult("child_age", viewLifecycleOwner) { item: TopSearchHeaderItem ->
            priceViewModel.setTopSearchHeader(item)
        }
    }

    /**
     * priceViewModel is the only view model returned as a section.
     */
    override fun getSections(): Array<BaseViewModel> = arrayOf(priceViewModel)

    /**
     * Maps the modal's parts: the toolbar, close as back button, divider as title view, and the
     * nested scroll as scroll view. Each getter reads binding, so it needs the view created.
     */
    override fun getHeaderHolder(): ScrollAwareModal.ModalHeaderHolder {
        return object : ScrollAwareModal.ModalHeaderHolder {
            override fun getToolbarLayout(): ConstraintLayout {
                return binding.toolbar
            }

            override fun getBackButton(): ImageView {
                return binding.close
            }

            override fun getTitleView(): View {
                return binding.divider
            }

            override fun getScrollView(): View {
                return binding.scroll
            }
        }
    }

    override fun isSpaceFragment(): Boolean {
        return true
    }

    /**
     * Shows both unfocused cards and hides both focused ones, with nested scrolling on.
     */
    fun setDatesFocus() {
        binding.scroll.isNestedScrollingEnabled = true
        binding.cardViewDatesFocus.isVisible = false
        binding.cardViewDatesNoFocus.isVisible = true
        binding.cardViewGuestFocus.isVisible = false
        binding.cardViewGuestNoFocus.isVisible = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so the transparent bottom sheet theme is in place before the view is
        // created.
        setStyle(0, R.style.TransparentBottomSheetDialogTheme)
    }
}
