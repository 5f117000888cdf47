/*
 * Hosts a modal search form with three cards (destination, dates, guests), each drawn in an open
 * and a collapsed variant, and the focus methods swap which variant is visible. State lives in
 * three Koin view models: searchViewModel holds the header item the form edits, calendarViewModel
 * holds the picked dates, and destinationViewModel runs destination lookups. onViewCreated wires
 * click, counter and layout listeners that receive this fragment, plus LiveData observers and
 * back-stack results, all tied to the view lifecycle. openSearch is the exit path: it fills a
 * missing region or missing dates first, then hands the header item back to the map screen or
 * navigates forward with it.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import com.karta.R
import io.galrerio.rentals.refactor.data.RegionItem
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.calendar.DisableType
import io.galrerio.rentals.refactor.data.search.ChildAgeItem
import app.databinding.SearchFilterBinding
import app.viewmodel.SearchCalendarViewModel
import app.viewmodel.CalendarViewModel
import app.viewmodel.DestinationViewModel
import app.calendar.state.BaseViewModel
import app.calendar.views.ScrollAwareModal
import app.listeners.ChildAgeUpdater
import app.listeners.DestinationResultListener
import app.listeners.OpenGuestAction
import app.listeners.OpenSearchAction
import app.listeners.SearchFilterButtonClickListener
import app.listeners.SearchFilterCardLayoutListener
import app.listeners.SearchFilterClickListener
import app.listeners.SearchFilterClickListener2
import app.listeners.SearchFilterCounterListener
import app.listeners.SearchFilterDateHandler
import app.listeners.SearchFilterEnabledHandler
import app.listeners.SearchFilterFragmentArgs
import app.listeners.SearchFilterHeaderBinder
import app.listeners.SearchFilterLayoutListener
import app.listeners.SearchFilterNavClickListener
import app.listeners.SearchFilterNestedScrollHandler
import app.listeners.SearchHeaderChangeListener
import views.setVisible
import callbacks.DelegatingAdapter
import app.media2.observeAndUnsubscribe
import app.media2.putSavedValue
import kotlin.LazyThreadSafetyMode.NONE
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class SearchFilterFragment : ScrollAwareModal() {

    /**
     * Builds the Koin parameters for calendarViewModel: past days disabled, plus the header's
     * current check-in and check-out, each null while headerLive has no value. As a lambda it
     * reads the header when the view model is first created, not when the fragment is constructed.
     */
    private val disabledDatesSupplier = {
        parametersOf(
            DisableType.BEFORE_TODAY,
            searchViewModel.headerLive.value?.checkIn,
            searchViewModel.headerLive.value?.checkOut,
            false
        )
    }

    /**
     * Created on first access with LazyThreadSafetyMode.NONE, so it is unsynchronized and is meant
     * for main-thread use; its parameters come from the navigation argument's header item.
     */
    val searchViewModel: SearchCalendarViewModel by lazy(NONE) {
        getViewModel<SearchCalendarViewModel>(parameters = childAgesSupplier)
    }

    val calendarViewModel: CalendarViewModel by lazy(NONE) {
        getViewModel<CalendarViewModel>(parameters = disabledDatesSupplier)
    }

    private val destinationViewModel: DestinationViewModel by lazy(NONE) {
        getViewModel<DestinationViewModel>(parameters = emptyArgsSupplier)
    }

    /**
     * Lists the search and destination view models as the modal's sections; reading them here
     * forces their lazy creation.
     */
    override fun getSections(): Array<BaseViewModel> = arrayOf(searchViewModel, destinationViewModel)


    /**
     * Parsed from the fragment's arguments on first access; FragmentArgsSupplier throws if the
     * arguments are null.
     */
    private val navArgs: SearchFilterFragmentArgs by NavArgsLazy(SearchFilterFragmentArgs::class, FragmentArgsSupplier(this))

    /**
     * Heights read by adjustDatesFocusHeight, which does nothing while either one is null.
     */
    var scrollHeight: Int? = null
    var contentHeight: Int? = null

    /**
     * Set in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: SearchFilterBinding

    private val childAgesSupplier = {
        parametersOf(navArgs.topSearchHeaderItem)
    }
    /**
     * Fixed parameters for destinationViewModel that do not depend on any navigation argument.
     */
    private val emptyArgsSupplier = {
        parametersOf(
            false,
            false,
            null
        )
    }


    /**
     * Child-age rows: the first callback opens the guest screen for the tapped age together with
     * the current header item, the second removes the age at the given index.
     */
    val childAgeAdapter: DelegatingAdapter =
        DelegatingAdapter(childAgesDelegate({ item: ChildAgeItem ->
            navController?.navigate(
                OpenGuestAction(
                    searchViewModel.requireHeaderItem(),
                    item
                )
            )
        }, { index: Int ->
            searchViewModel.updateHeaderItem(searchViewModel.requireHeaderItem()
                .run {
                    // Copies the ages into a new list so the current header item's list is left
                    // untouched; removing index 1 from [4, 7, 10] gives [4, 10], and an index
                    // outside the list throws.
                    val mutableList = mutableListOf<Int>().apply {
                        addAll(childrenAges)
                    }
                    mutableList.removeAt(index)
                    copy(childrenAges = mutableList)
                })
        }))

    /**
     * Maps the modal's header roles to views: the close button acts as back, the divider as the
     * title view, and no scroll view is supplied.
     */
    override fun getHeaderHolder() = object : ScrollAwareModal.ModalHeaderHolder {
        override fun getBackButton(): ImageView {
            return binding.close
        }

        override fun getTitleView(): View {
            return binding.divider
        }

        override fun getScrollView(): View? {
            return null
        }

        override fun getToolbarLayout(): ConstraintLayout {
            return binding.toolbar
        }
    }

    /**
     * Always reports the expanded state.
     */
    fun isExpanded(): Boolean = true


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching, since the returned view is added to the container by the
        // fragment framework.
        val view = inflater.inflate(R.layout.fragment_search_filter, container, false)
        binding = SearchFilterBinding.bind(view)
        return view
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the transparent bottom-sheet theme with style 0 here, before the view is built.
        setStyle(0, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Puts the form in its starting layout, destination card open, before any listener or
        // observer is registered.
        setupInitialFocus()
        // The same listener classes are reused on several views; the integer argument tells the
        // instances apart.
        binding.close.setOnClickListener(SearchFilterClickListener(this, 0))

        binding.cardViewDestinationFocus.setOnClickListener(SearchFilterClickListener2(this, 0))

        binding.cardViewDestinationNoFocus.setOnClickListener(SearchFilterButtonClickListener(this, 0))

        binding.cardViewGuestNoFocus.setOnClickListener(SearchFilterNavClickListener(this, 0))

        binding.cardViewDatesNoFocus.setOnClickListener(SearchFilterClickListener(this, 1))

        binding.guestAddChild.setOnClickListener(SearchFilterClickListener2(this, 1))

        binding.guestAdultValue.listener = SearchFilterCounterListener(this)

        binding.clearAll.setOnClickListener(SearchFilterButtonClickListener(this, 1))

        // Binding the calendar here is also what creates calendarViewModel, with the
        // disabled-dates parameters, before setup runs.
        binding.calendar.bindListener(calendarViewModel, false)
        binding.calendar.setUpCalendar()
        binding.calendar.setNestedScrollCallBack(SearchFilterNestedScrollHandler(this))

        binding.calendarNext.setOnClickListener(SearchFilterNavClickListener(this, 1))

        binding.search.setOnClickListener(SearchFilterClickListener(this, 2))

        binding.calendarClear.setOnClickListener(SearchFilterClickListener2(this, 2))

        // Results from screens opened here come back through the nav controller under these keys;
        // nothing is observed when navController is null.
        navController?.observeAndUnsubscribe<ChildAgeItem>(
            "child_age",
            viewLifecycleOwner,
            ChildAgeUpdater(this)
        )

        navController?.observeAndUnsubscribe<TopSearchHeaderItem>(
            "search top filter",
            viewLifecycleOwner,
            SearchHeaderChangeListener(this)
        )

        // Each observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and
        // is added again on the next onViewCreated.
        destinationViewModel.state.observe(
            viewLifecycleOwner,
            DestinationResultListener(this)
        )

        searchViewModel.headerLive.observe(
            viewLifecycleOwner,
            SearchFilterHeaderBinder(this)
        )

        calendarViewModel.checkIn.observe(
            viewLifecycleOwner,
            SearchFilterDateHandler(this)
        )

        calendarViewModel.checkOut.observe(
            viewLifecycleOwner,
            SearchFilterEnabledHandler(this)
        )

        // These listeners run after layout passes, when the sizes of the scroll view and the
        // collapsed destination card are known.
        val scroll = binding.scroll
        scroll.viewTreeObserver.addOnGlobalLayoutListener(SearchFilterLayoutListener(scroll, this))

        val destinationNoFocus = binding.cardViewDestinationNoFocus
        destinationNoFocus.viewTreeObserver.addOnGlobalLayoutListener(
            SearchFilterCardLayoutListener(destinationNoFocus, this)
        )
    }


    /**
     * Opens the dates card and collapses destination; both guest variants and the search bar are
     * hidden so the calendar takes the space.
     */
    fun focusDates() {
        binding.scroll.isNestedScrollingEnabled = true

        binding.cardViewDestinationFocus.setVisible(false)
        binding.cardViewDestinationNoFocus.setVisible(true)

        binding.cardViewDatesFocus.setVisible(true)    // OPEN DATES
        binding.cardViewDatesNoFocus.setVisible(false)

        binding.cardViewGuestFocus.setVisible(false)
        binding.cardViewGuestNoFocus.setVisible(false)

        binding.constraintSearch.setVisible(false)
    }

    /**
     * Opens the guest card with the other two collapsed and shows the search bar again.
     */
    fun focusGuests() {
        binding.scroll.isNestedScrollingEnabled = true

        binding.cardViewDestinationFocus.setVisible(false)
        binding.cardViewDestinationNoFocus.setVisible(true)

        binding.cardViewDatesFocus.setVisible(false)
        binding.cardViewDatesNoFocus.setVisible(true)

        binding.cardViewGuestFocus.setVisible(true)     // OPEN GUEST
        binding.cardViewGuestNoFocus.setVisible(false)

        binding.constraintSearch.setVisible(true)
    }

    /**
     * Clears the selected dates in the calendar and in the header item.
     */
    fun clearDates() {
        // Clears the calendar first, then the header; if headerSelection has no value, null is
        // passed to updateHeaderItem.
        calendarViewModel.setDates(null, null)
        searchViewModel.updateHeaderItem(searchViewModel.headerSelection.value?.copy(
            checkIn = null,
            checkOut = null,
        ))
        // Redraws the day cells so the cleared range no longer shows.
        binding.calendar.updateDayBinder()
    }

    fun openSearch() {
        // Inside run, this is the header item, not the fragment, so the saved value and
        // OpenSearchAction both carry the header item.
        searchViewModel.requireHeaderItem().run {
            when (region) {
                // With no region chosen, a lookup starts instead of navigation; its result comes
                // back through the destinationViewModel.state observer.
                RegionItem.EMPTY_REGION -> {
                    destinationViewModel.search("London")
                }

                else -> {
                    // If either date is missing, defaults are written into the header and the
                    // method runs again, re-reading the updated header item.
                    when (checkOut == null || checkIn == null) {
                        true -> {
                            searchViewModel.updateHeaderItem(
                                TopSearchHeaderItem.setDefaultDatesTopFilter(
                                    searchViewModel.requireHeaderItem()
                                )
                            )
                            openSearch()
                        }

                        false -> {
                            // From the map screen the header is returned through the back stack
                            // under its key and this screen is popped; otherwise it navigates
                            // forward with OpenSearchAction.
                            when (navArgs.fromMapScreen) {

                                true -> {
                                    navController?.putSavedValue(
                                        "search top filter plus",
                                        this
                                    )
                                    navController?.popBackStack()
                                }

                                else -> {
                                    navController?.navigate(OpenSearchAction(this))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun setupInitialFocus() {
        // Leaving the dates card keeps the dates picked in the calendar
        when (binding.cardViewDatesFocus.visibility == View.VISIBLE && (calendarViewModel.checkIn.value != null || calendarViewModel.checkOut.value != null)) {
            true -> {
                // startSqlDate and endSqlDate are the calendar's picked dates; this check must run
                // before the cards are switched below, because it reads whether the dates card is
                // still open.
                searchViewModel.updateHeaderItem(
                    searchViewModel.requireHeaderItem().copy(
                        checkIn = calendarViewModel.startSqlDate,
                        checkOut = calendarViewModel.endSqlDate
                    )
                )
            }

            else -> Unit
        }

        binding.scroll.isNestedScrollingEnabled = true
        binding.cardViewDestinationFocus.setVisible(true)
        binding.cardViewDestinationNoFocus.setVisible(false)

        binding.cardViewDatesFocus.setVisible(false)
        binding.cardViewDatesNoFocus.setVisible(true)

        binding.cardViewGuestFocus.setVisible(false)
        binding.cardViewGuestNoFocus.setVisible(true)

        binding.constraintSearch.setVisible(true)
    }


    /**
     * Supplies the arguments bundle to NavArgsLazy; a fragment created without arguments fails
     * with an IllegalStateException naming the fragment.
     */
    class FragmentArgsSupplier(private val fragment: Fragment) : Function0<Bundle> {
        override fun invoke(): Bundle {
            return fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
    }

    companion object {

        @JvmStatic
        fun adjustDatesFocusHeight(fragment: SearchFilterFragment) {
            with(fragment) {
                scrollHeight?.let {
                    contentHeight?.let { inflatedHeight ->
                        binding.cardViewDatesFocus.layoutParams =
                            (binding.cardViewDatesFocus.layoutParams as ConstraintLayout.LayoutParams).apply {
                                // Here it is scrollHeight and inflatedHeight is contentHeight;
                                // with contentHeight 1800, scrollHeight 1500 and density 2, the
                                // height is 300 + 128 = 428 px, with toInt dropping any fraction.
                                val addedHeight = (inflatedHeight - it)
                                val extraSpace = addedHeight + TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    64f,
                                    requireContext().resources.displayMetrics
                                )
                                height = (extraSpace).toInt()
                            }
                    }
                }
            }
        }
    }
}
