/*
 * Shows the details of a stay split across two listings, the first and last apartment of the
 * navigation argument's switch item, with a tab index choosing which one is active. Two Koin view
 * models are created in a fixed order: the calendar model from the arguments' search header, then
 * the details model from the switch item and that model's current header selection. The details
 * model fills a sectioned list and drives the footer, tabs and titles through observers, while a
 * horizontal pager shows photos. User taps become actions sent to the view model, and handleAction
 * turns the actions it receives into navigation. Results from other screens come back through a
 * fragment result key and through keys observed on the nav controller.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.details

import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResult
import app.booking.BookingNavigation
import app.booking.SwitchDetailsViewModel
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.util.ImageLoader
import app.calendar.util.formatDate
import app.calendar.views.BaseListFragment
import app.databinding.FragmentSwitchDetailsBinding
import app.navigation.search.ToLogin
import app.directions.GlobalToUserProfile
import app.directions.OpenBreakdownPrice2
import app.nav.actions.ActionOpenReviews
import app.media2.observeAndUnsubscribe
import app.nav.actions.ActionContactHost
import app.nav.actions.ActionOpenAmenities
import app.nav.actions.ActionOpenHouseRules
import app.nav.actions.ActionOpenLocation
import app.nav.actions.ActionOpenMap2
import app.nav.actions.ChatActionCallback
import app.nav.actions.SwitchDetailsDataLambda as DetailsStateObserver
import app.nav.actions.OpenContactHostChatFromSwitch
import app.nav.actions.SwitchHeaderTitleLambda as HeaderSelectionObserver
import app.nav.actions.OpenReportListing
import app.nav.actions.RefreshCallback
import app.nav.actions.SwitchTabBackgroundLambda as SelectedPositionObserver
import app.nav.actions.SwitchDetailsFragmentArgs
import app.nav.actions.SwitchRefreshCallback
import app.nav.actions.SwitchPhotosLambda as TabTitlesObserver
import app.nav.actions.ToApartmentSpace
import app.nav.actions.ToGalleryDirection
import app.nav.actions.ToReportReviewDirection
import app.nav.actions.ToShowReportSuccess
import app.nav.actions.SwitchFooterVisibilityLambda as ViewStateObserver
import directions.GlobalDirections
import androidx.recyclerview.widget.PagerSnapHelper
import app.ui.delegates.bindingAdapterDelegate as BindingAdapterDelegate
import app.ui.delegates.layoutAdapterDelegate as MenuAdapterDelegate
import app.renvetro.DispatchClickListener
import app.ui.delegates.ActionButtonBinder
import app.ui.delegates.AmenitiesSectionDelegate2
import app.ui.delegates.AmenitiesSectionFilter
import app.ui.delegates.AmenitiesSectionInflater
import app.ui.delegates.ApartmentButtonFactory
import app.ui.delegates.ApartmentCalendarFilter
import app.ui.delegates.ApartmentDetailsHeaderPredicate
import app.ui.delegates.ApartmentDetailsInfoInflater2
import app.ui.delegates.ApartmentLocationDelegate2
import app.ui.delegates.ApartmentLocationFilter
import app.ui.delegates.LocationDetailsInflater as ApartmentLocationInflater
import app.ui.delegates.ParentLayoutInflater as ApartmentLocationParentInflater
import app.ui.delegates.ApartmentReviewItemMatcher
import app.ui.delegates.ApartmentReviewsInflater2
import app.ui.delegates.ApartmentSimilarListingsHeaderPredicate
import app.ui.delegates.BedsSectionBinder
import app.ui.delegates.ParentLayoutInflater as CalendarParentInflater
import app.ui.delegates.LayoutInflaterHolderInflater as CalendarSectionInflater
import app.ui.delegates.ClickBindingInitializer
import app.ui.delegates.EmptyContainerDelegate
import app.ui.delegates.EmptyReviewPredicate
import app.ui.delegates.ApartmentImageInflater2 as GalleryImageInflater
import app.ui.delegates.PhotoItemPredicate as GalleryImagePredicate
import app.ui.delegates.ParentLayoutInflater as GalleryParentInflater
import app.ui.delegates.IndexSelectionBinder
import app.ui.delegates.ClickDispatcher5 as IndexedClickListener
import app.ui.delegates.ItemsFactory
import app.ui.delegates.LayoutResInflater
import app.ui.delegates.ParentInflaterB2
import app.ui.delegates.ParentInflaterHolder
import app.ui.delegates.ParentViewInflater15
import app.ui.delegates.ParentViewInflaterSecond2
import app.ui.delegates.RatingReviewBinder
import app.ui.delegates.ReportListingBinder
import app.ui.delegates.ApartmentDetailsHostInflater as ReportListingInflater
import app.ui.delegates.ParentLayoutInflater as ReportListingParentInflater
import app.ui.delegates.ApartmentHostGuestFilter as ReportListingPredicate
import app.ui.delegates.ReviewDelegateInit
import app.ui.delegates.ParentLayoutInflater as ReviewsParentInflater
import app.ui.delegates.SimilarHeaderInflater
import app.ui.delegates.SleepingArrangementPredicate
import app.ui.delegates.TextActionDelegate
import app.viewmodel.SearchCalendarViewModel
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.LinearLayoutManager
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callbacks.DelegatingAdapter
import com.github.razir.progressbutton.bindProgressButton
import com.karta.R
import io.galrerio.rentals.refactor.data.booking.BookingParams
import io.galrerio.rentals.refactor.data.common.action.apartment.ApartmentDetailsAction
import io.galrerio.rentals.refactor.data.common.action.apartment.SwitchDetailsAction
import io.galrerio.rentals.refactor.utils.profile.AccountType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import uicallbacks.BaseListStateView

/**
 * List fragment whose base class gets its content view, adapter, data sources and retry hook from
 * here. Reading viewModel reads args and dayContainerModel first, so the arguments must be
 * attached and the calendar model's header selection must be non-null by then.
 */
class SwitchDetailsFragment : BaseListFragment() {

    companion object {

        /**
         * Tab index of the first apartment. A selected tab of 0 picks the first listing, and any
         * other value, null included, picks the last listing.
         */
        private const val DEFAULT_POSITION: Int = 0

        @JvmStatic
        fun submitBooking(fragment: SwitchDetailsFragment, params: BookingParams) {
            // Pushes the booking's search header into the calendar model, shows the progress view,
            // and asks the view model to navigate to booking. handleAction hides the progress view
            // again when it receives NavigateBooking.
            fragment.dayContainerModel.updateHeaderItem(params.topSearchHeaderItem)
            fragment.binding.progress.isVisible = true
            fragment.viewModel.sendAction(ApartmentDetailsAction.NavigateBooking(params))
        }

        @JvmStatic
        fun openListingOrLogin(fragment: SwitchDetailsFragment) {
            // selectedTab can still be null here. Then the comparison below yields null, not true,
            // and the else branch runs.
            val currentTab: Int? = fragment.viewModel.selectedTab.value
            // Worked cases: tab 0 gives the first apartment's listing id, and tab 1 or null gives
            // the last apartment's id.
            val listingId: String = if (currentTab?.let { it == DEFAULT_POSITION } == true) {
                fragment.args.switchItem.firstApartment()
            } else {
                fragment.args.switchItem.lastApartment()
            }.apartmentHeader.listingId

            // Signed-in users go straight to the report screen for that listing. Others are sent
            // to login with code 12, and nothing happens when there is no nav controller.
            val userAuthorized = fragment.viewModel.userUtilService.userAuthorized()
            val navController = fragment.navController
            if (userAuthorized) {
                navController?.navigate(OpenReportListing(listingId))
            } else {
                navController?.navigate(ToLogin(12))
            }
        }
    }

    /**
     * Scoped to this fragment and seeded with the arguments' search header, so it can only be read
     * once arguments are attached.
     */
    val dayContainerModel: SearchCalendarViewModel by viewModel {
        parametersOf(args.topSearchHeaderItem)
    }
    /**
     * Throws IllegalStateException when the fragment was created without an arguments bundle.
     */
    val args: SwitchDetailsFragmentArgs by NavArgsLazy(SwitchDetailsFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    val viewModel: SwitchDetailsViewModel by viewModel {
        // The `!!` throws if the calendar model has no header selection when this view model is
        // first read, for example from onViewCreated or an adapter callback.
        parametersOf(args.switchItem, dayContainerModel.headerSelection.value!!)
    }

    /**
     * Assigned in onCreateView. getContentView, submitBooking and handleAction all read it and
     * throw if they run before that.
     */
    lateinit var binding: FragmentSwitchDetailsBinding
    override fun getContentView(): BaseListStateView = binding.loadView

    fun onClose() {

    }

    override fun onErrorRetry() {
        // Retry from the error state reloads both apartments through the same view model that
        // feeds the list.
        viewModel.loadApartments()
    }

    /**
     * The base list logic and its data sources both point at the same details view model, so its
     * loading and error state drive the content view.
     */
    override val listViewModel: BaseViewModel
        get() = viewModel
    override fun getDataSources(): Array<BaseViewModel>? = arrayOf(viewModel)

    /**
     * Built when the fragment is constructed, but the click callback reads viewModel only when a
     * photo is tapped. Taps are ignored until switchDetails is loaded. Otherwise the photo
     * position and the selected tab (0 when unset) go out as OpenGallerySwitch, which handleAction
     * turns into gallery navigation.
     */
    val imageAdapter = DelegatingAdapter(
        BindingAdapterDelegate(
            GalleryImageInflater,
            GalleryImagePredicate,
            IndexSelectionBinder { position: Int ->
                val switchDetails = viewModel.switchDetails
                if (switchDetails != null) {
                    viewModel.sendAction(
                        SwitchDetailsAction.OpenGallerySwitch(
                            viewModel.searchHeader,
                            switchDetails,
                            position,
                            viewModel.selectedTab.value ?: 0
                        )
                    )
                }
            },
            GalleryParentInflater
        )
    )
    /**
     * Returning detailsAdapter here forces its lazy creation, and with it the view models it
     * captures.
     */
    override fun getAdapter(): DelegatingAdapter = detailsAdapter

    /**
     * Lazy because several delegates receive viewModel and dayContainerModel directly. Building it
     * during construction would resolve those models before the arguments they need could be read.
     * Each section pairs an inflater, a predicate choosing which items it renders, a binder wiring
     * clicks to fragment callbacks, and a parent inflater.
     */
    val detailsAdapter: DelegatingAdapter by lazy {
        DelegatingAdapter(
            BindingAdapterDelegate(
                ApartmentDetailsInfoInflater2,
                ApartmentDetailsHeaderPredicate,
                ClickBindingInitializer(OpenSwitchAboutSpaceLambda(this), OpenSwitchReviewLambda(this)),
                ParentViewInflaterSecond2
            ),
            BindingAdapterDelegate(
                AmenitiesSectionInflater,
                AmenitiesSectionFilter,
                AmenitiesSectionDelegate2(
                    EmptyAction,
                    OpenSwitchAmenitiesLambda(this)
                ),
                ParentInflaterB2
            ),
            BindingAdapterDelegate(
                BedsSectionBinder,
                SleepingArrangementPredicate,
                TextActionDelegate(
                    EmptyAction,
                    SwitchBedSelectorChangedReference(this)
                ),
                ParentInflaterHolder
            ),
            BindingAdapterDelegate(
                ApartmentReviewsInflater2,
                ApartmentReviewItemMatcher,
                RatingReviewBinder(
                    OpenSwitchReviewEntityLambda(this),
                    OpenSwitchReviewReportLambda(this)
                ),
                ReviewsParentInflater
            ),
            MenuAdapterDelegate(
                R.layout.adapter_apartment_details_reviews_empty2023,
                EmptyReviewPredicate,
                EmptyContainerDelegate,
                LayoutResInflater
            ),
            ApartmentButtonFactory.create(
                true,
                OpenSwitchRulesLambda(this)
            ),
            BindingAdapterDelegate(
                ReportListingInflater,
                ReportListingPredicate,
                ReportListingBinder(
                    viewModel,
                    ReportListingReference(this)
                ),
                ReportListingParentInflater
            ),
            BindingAdapterDelegate(
                ApartmentLocationInflater,
                ApartmentLocationFilter,
                ApartmentLocationDelegate2(
                    OpenSwitchApartmentLocationLambda(this),
                    OpenApartmentMapHandler(this)
                ),
                ApartmentLocationParentInflater
            ),
            BindingAdapterDelegate(
                CalendarSectionInflater,
                ApartmentCalendarFilter,
                ActionButtonBinder(
                    dayContainerModel,
                    EmptyAction
                ),
                CalendarParentInflater
            ),
            ItemsFactory.create(
                OpenSimilarApartmentReference(this@SwitchDetailsFragment),
                false
            ),
            BindingAdapterDelegate(
                SimilarHeaderInflater,
                ApartmentSimilarListingsHeaderPredicate,
                ReviewDelegateInit,
                ParentViewInflater15
            )
        )
    }

    /**
     * The result listener is registered in onCreate so it exists before the breakdown screen can
     * return a result.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same string is the result key and the bundle key. A bundle without that entry, or
        // holding another Parcelable type, submits nothing.
        setFragmentResultListener("breakdown navigate booking") { _, bundle ->
            if (bundle.containsKey("breakdown navigate booking")) {
                // the typed getParcelable overload exists only from API 33
                val params = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("breakdown navigate booking", BookingParams::class.java)
                } else {
                    // The untyped call is cast with as?, so a value of the wrong type becomes null
                    // instead of throwing.
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("breakdown navigate booking") as? BookingParams
                }
                if (params != null) {
                    // Runs the same path as a booking started from this screen: header update,
                    // progress shown, NavigateBooking sent.
                    submitBooking(this, params)
                }
            }
            // Cleared after every delivery, whether or not a booking was submitted, so a stored
            // result is not handed to the listener again.
            clearFragmentResult("breakdown navigate booking")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_switch_details, container, false)
        // The binding is set here, before onViewCreated and any observer touches it.
        binding = FragmentSwitchDetailsBinding.bind(view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a nav controller the toolbar gets none.
        navController?.let { safeNavController ->
            binding.toolbar.setNavController(safeNavController)
        }
        val context = requireContext()
        // Same non-null requirement as the view model factory: the calendar model must already
        // hold a header selection.
        val topSearchHeaderItem = dayContainerModel.headerSelection.value!!
        val switchResultItem = viewModel.switchItem
        // The share link is built from the first and last listing ids, the search header and the
        // first apartment's check-out. Each vid filter set on the view model overrides that
        // apartment's own vid, and a null link is passed on as an empty string. first() and last()
        // throw on an empty listings list, and with one listing both ids are the same.
        binding.toolbar.setShareLink(
            viewModel.apartmentRepository.getSwitchShareLink(
                context,
                switchResultItem.listings.first().apartmentHeader.listingId,
                switchResultItem.listings.last().apartmentHeader.listingId,
                topSearchHeaderItem,
                switchResultItem.firstApartment().checkOut,
                viewModel.firstVidFilter ?: switchResultItem.firstApartment().apartmentHeader.vid,
                viewModel.lastVidFilter ?: switchResultItem.lastApartment().apartmentHeader.vid
            ) ?: ""
        )

        val loadView = binding.loadView
        // The fragment is the load view's listener and receives its callbacks.
        loadView.listener = this
        val recyclerView = loadView.recyclerView
        recyclerView.adapter = detailsAdapter
        // The adapter and layout manager are attached here, before the observers below start
        // delivering state.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        binding.apply {
            footerView.listener = viewModel
            // Registers the footer button with the progress-button library so the button can show
            // progress while the footer reports to the view model.
            bindProgressButton(footerView.getButton())

            val first = args.switchItem.listings.first()
            val imageWidth: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 59f, resources.displayMetrics).toInt()
            // Both thumbnails come from the navigation arguments, not the loaded state, so they
            // appear before loading finishes. A listing without photos passes null to the loader.
            ImageLoader.loadImageSimple(apart1, first.apartmentHeader.photo.firstOrNull())
            apartStart1.text = formatDate(first.checkIn, "MMM. dd")
            apartEnd1.text = formatDate(first.checkOut, "MMM. dd")

            // last() is the same element as first() when the switch holds a single listing.
            val second = args.switchItem.listings.last()
            ImageLoader.loadImageSimple(apart2, second.apartmentHeader.photo.firstOrNull())
            apartStart2.text = formatDate(second.checkIn, "MMM. dd")
            apartEnd2.text = formatDate(second.checkOut, "MMM. dd")
        }
        // Each key is observed on the nav controller for this view's lifecycle, with callbacks
        // that open the chat after contacting the host and refresh after a listing or review
        // report.
        navController?.observeAndUnsubscribe("open chat after contact host", viewLifecycleOwner, ChatActionCallback(this))
        navController?.observeAndUnsubscribe("report_listing", viewLifecycleOwner, RefreshCallback(this))
        navController?.observeAndUnsubscribe("report success", viewLifecycleOwner, SwitchRefreshCallback(this))
        // Set by the sign-in screen when a guest signed in to report a review: the report screen
        // opens for the review saved before sign-in.
        navController?.observeAndUnsubscribe("report_comment", viewLifecycleOwner) { _: Boolean ->
            navController?.navigate(ToReportReviewDirection(viewModel.userUtilService.getReviewId()))
        }

        binding.images.adapter = imageAdapter
        binding.images.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The snap helper settles the horizontal photo list on one photo at a time, and the
        // indicator below follows the same list.
        PagerSnapHelper().attachToRecyclerView(binding.images)

        // Both tabs pass this fragment and a fixed integer to their click listeners, and tab
        // changes come back through selectedTab.
        binding.tab1.setOnClickListener(DispatchClickListener(this, 14))
        binding.tab2.setOnClickListener(IndexedClickListener(this, 10))
        binding.viewIndicatorScroll.attachToRecyclerView(binding.images)

        // Observers are registered last, so the list, pager and bindings exist before the first
        // state arrives. Each is tied to the view lifecycle and stops when the view is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner, ViewStateObserver(this))
        viewModel.state.observe(viewLifecycleOwner, DetailsStateObserver(this))
        viewModel.titlesLiveData.observe(viewLifecycleOwner, TabTitlesObserver(this))
        viewModel.selectedTab.observe(viewLifecycleOwner, SelectedPositionObserver(this))
        // Changes to the search header or dates in the calendar model are observed here, as well
        // as being read once at view-model creation.
        dayContainerModel.headerSelection.observe(viewLifecycleOwner, HeaderSelectionObserver(this))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun handleAction(data: ActionEvent) {
        // The base class sees every action first, then the branches below handle the ones that
        // navigate from this screen.
        super.handleAction(data)

        when (data) {
            is SwitchDetailsAction.Authorize -> {
                navController?.navigate(GlobalDirections.toAuthorize())
            }
            is SwitchDetailsAction.OpenProfile -> {
                val hostGuestUiProfileItem = data.profile
                navController?.navigate(GlobalToUserProfile(hostGuestUiProfileItem.accountId, hostGuestUiProfileItem.profileId, AccountType.HOST))
            }
            is SwitchDetailsAction.ContactHost -> {
                val switchItem = data.switch

                // The `!!` requires a selected tab whenever the contact-host action arrives.
                navController?.navigate(ActionContactHost(switchItem, viewModel.selectedTab.value!!))
            }
            is SwitchDetailsAction.Chat -> {
                val chatItem = data.chatItem
                navController?.navigate(OpenContactHostChatFromSwitch(chatItem))
            }
            is SwitchDetailsAction.OpenAboutSpace -> {
                navController?.navigate(ToApartmentSpace(
                    data.apartmentDetailsShortItem,
                    data.topSearchHeaderItem,
                    data.switchDetailsItem
                ))
            }
            is SwitchDetailsAction.OpenAmenities -> {
                navController?.navigate(ActionOpenAmenities(
                    data.amenitiesSectionItem,
                    data.apartmentDetailsShortItem,
                    data.topSearchHeaderItem,
                    data.switchDetailsItem
                ))
            }
            is SwitchDetailsAction.OpenGallerySwitch -> {
                // The first apartment's details and the whole switch are both passed, together
                // with the tapped photo position and the tab index captured at tap time.
                navController?.navigate(ToGalleryDirection(
                    data.topSearchHeaderItem,
                    data.switchDetailsItem.firstApartmentDetails(),
                    data.switchDetailsItem,
                    data.position,
                    data.switchIndex
                ))
            }
            is SwitchDetailsAction.OpenReview -> {
                // The target gets the view model's currently selected apartment details and a
                // freshly built switch details object, not copies carried by the action.
                navController?.navigate(ActionOpenReviews(data.ratingApartmentEntityItem, viewModel.selectedApartmentDetails, viewModel.searchHeader, viewModel.buildSwitchDetails()))
            }
            is SwitchDetailsAction.OpenReviewReport -> {
                val reviewItem = data.reviewItem
                // Signed-in users report the review at once. Guests get the review id and the
                // reviewer's account id stored (an empty string when the review has no reviewer)
                // and are sent to login with code 20. The report_comment observer later reads that
                // stored id.
                if (viewModel.userUtilService.userAuthorized()) {
                    navController?.navigate(ToReportReviewDirection(reviewItem.id))
                } else {
                    viewModel.userUtilService.setReviewIds(reviewItem.id, reviewItem.reviewer?.accountId ?: "")
                    navController?.navigate(ToLogin(20))
                }
            }
            is SwitchDetailsAction.OpenApartmentLocation -> {
                navController?.navigate(ActionOpenLocation(
                    data.apartmentLocationItem,
                    data.apartmentDetailsShortItem,
                    data.topSearchHeaderItem,
                    data.switchDetailsItem
                ))
            }
            is SwitchDetailsAction.OpenApartmentMap -> {
                navController?.navigate(ActionOpenMap2(
                    data.apartmentLocationItem,
                    data.apartmentDetailsShortItem,
                    data.topSearchHeaderItem,
                    data.switchDetailsItem
                ))
            }
            is SwitchDetailsAction.OpenRules -> {
                navController?.navigate(ActionOpenHouseRules(
                    data.rulesDataItem,
                    data.apartmentDetailsShortItem,
                    data.topSearchHeaderItem,
                    false,
                    data.switchDetailsItem
                ))
            }
            is SwitchDetailsAction.OpenBreakDownPrice -> {
                // A snapshot of the current activity background is saved and passed to the price
                // breakdown screen together with the apartment and search data.
                val icon = ImageLoader.saveBackgroundSnapshot(requireActivity())

                navController?.navigate(OpenBreakdownPrice2(
                    data.apartment,
                    data.topSearchHeaderItem,
                    icon,
                    data.switchDetailsItem
                ))
            }
            is SwitchDetailsAction.OpenReportListingSuccessDialog -> {
                // A listing report shows both a header and a subheader, and a review report shows
                // only a subheader.
                if (data.isReportListing) {
                    navController?.navigate(ToShowReportSuccess(
                        getString(R.string.listing_report_header),
                        getString(R.string.listing_success_report_subheader)
                    ))
                } else {
                    navController?.navigate(ToShowReportSuccess(
                        "",
                        getString(R.string.listing_success_report_review_subheader)
                    ))
                }
            }
            is ApartmentDetailsAction.NavigateBooking -> {
                val item = data.item
                // Hides the progress view that submitBooking showed before the booking screen
                // opens.
                binding.progress.isVisible = false

                navController?.navigate(BookingNavigation.toNavigateBooking(
                    item.apartment,
                    item.topSearchHeaderItem,
                    item.noRegistrationFlow,
                    item.switchDetailsItem
                ))
            }
        }
    }

}
