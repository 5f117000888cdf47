/*
 * Shows one rental listing as a scrolling list of sections with a booking footer, and turns taps
 * in that list into navigation to other screens. Two view models are injected: the details view
 * model publishes the section list, the details for the footer and action events, and the search
 * calendar view model holds the search header (dates and guests). Sections render through a
 * DelegatingAdapter whose click handlers produce actions, and handleAction maps those actions onto
 * navigation. Results from other screens arrive in two ways: as fragment results registered in
 * onCreate, or as keyed results observed in onViewCreated. Handlers for these update the header
 * and then reload or move on to booking.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.details

import callbacks.DelegatingAdapter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.calendar.views.BaseFragment
import app.viewmodel.SearchCalendarViewModel
import com.github.razir.progressbutton.bindProgressButton
import com.karta.R
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.databinding.ApartmentFooterBinding
import app.ui.delegates.bindingAdapterDelegate as BindingAdapterDelegate
import app.ui.delegates.layoutAdapterDelegate as MenuAdapterDelegate
import app.ui.delegates.ActionButtonBinder
import app.ui.delegates.AmenitiesSectionDelegate2
import app.ui.delegates.AmenitiesSectionFilter
import app.ui.delegates.AmenitiesSectionInflater
import app.ui.delegates.ApartmentButtonFactory
import app.ui.delegates.ApartmentCalendarFilter
import app.ui.delegates.ApartmentDetailsDelegate
import app.ui.delegates.ApartmentDetailsHeaderInflater
import app.ui.delegates.ApartmentDetailsHeaderPredicate
import app.ui.delegates.ApartmentDetailsInfoInflater2
import app.ui.delegates.ApartmentHeaderItemMatcher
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
import io.galrerio.rentals.refactor.data.AdapterEntity
import directions.GlobalDirections
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.booking.BookingParams
import io.galrerio.rentals.refactor.data.common.action.apartment.ApartmentDetailsAction
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentFooterView2023
import io.galrerio.rentals.refactor.utils.profile.AccountType
import kotlinx.coroutines.launch
import app.media2.observeAndUnsubscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.booking.ApartmentDetailsViewModel
import app.booking.navigateBooking
import app.nav.actions.ApartmentDetailsRetryHandler
import app.nav.actions.ApartmentDetailsToggleHandler
import app.nav.actions.ApartmentHeaderLambda
import app.nav.actions.ApartmentProgressLambda
import app.nav.actions.ContactHostCallback
import app.nav.actions.FooterLoadingCallback
import app.nav.actions.HostGuestCallback
import app.nav.actions.ListingIdCallback
import app.nav.actions.PaymentDataCallback
import app.nav.actions.TopSearchFilterBreakdownCallback
import app.nav.actions.TopSearchResultCallback
import views.setVisible

class ApartmentDetailsFragment : BaseFragment() {
    val args by navArgs<ApartmentDetailsFragmentArgs>()
    /**
     * Koin builds the calendar view model from the search header in the navigation arguments, so
     * both view models start from the same header.
     */
    val dayContainer: SearchCalendarViewModel by viewModel {
        parametersOf(args.topSearchHeaderItem)
    }

    /**
     * The third parameter is true only when the screen was opened with a deep-link apartment in
     * its arguments.
     */
    val viewModel: ApartmentDetailsViewModel by viewModel {
        parametersOf(
            args.apartmentHeader,
            args.topSearchHeaderItem,
            args.deepLinkApartment != null
        )
    }

    /**
     * Only the details view model is handed to the base fragment; the calendar view model's header
     * is observed directly in onViewCreated.
     */
    override fun getDataSources() = arrayOf<BaseViewModel>(viewModel)

    /**
     * The adapter is lazy, so both ViewModels are first resolved when the adapter is used in
     * onViewCreated, not at construction. Each row type of the details list has its delegate, and
     * each delegate hands its taps to one of the click handlers beside this class.
     */
    val adapter by lazy {
        DelegatingAdapter(
            BindingAdapterDelegate(
                ApartmentDetailsHeaderInflater,
                ApartmentHeaderItemMatcher,
                ApartmentDetailsDelegate(
                    NavigateBackHandler(this),
                    EmptyAction,
                    ShareApartmentFunction(this),
                    OnImageClickReference(viewModel)
                ),
                ParentViewInflaterSecond2
            ),
            BindingAdapterDelegate(
                ApartmentDetailsInfoInflater2,
                ApartmentDetailsHeaderPredicate,
                ClickBindingInitializer(OpenAboutSpaceReference(this), OpenReviewLambda(this)),
                ParentViewInflaterSecond2
            ),
            BindingAdapterDelegate(
                AmenitiesSectionInflater,
                AmenitiesSectionFilter,
                AmenitiesSectionDelegate2(EmptyAction, OpenAmenitiesLambda(this)),
                ParentInflaterB2
            ),
            BindingAdapterDelegate(
                BedsSectionBinder,
                SleepingArrangementPredicate,
                TextActionDelegate(EmptyAction, BedSelectorChangedReference(this)),
                ParentInflaterHolder
            ),
            BindingAdapterDelegate(
                ApartmentReviewsInflater2,
                ApartmentReviewItemMatcher,
                RatingReviewBinder(OpenReviewHandler(this), ReviewReportHandler(this)),
                ReviewsParentInflater
            ),
            MenuAdapterDelegate(
                R.layout.adapter_apartment_details_reviews_empty2023,
                EmptyReviewPredicate,
                EmptyContainerDelegate,
                LayoutResInflater
            ),
            ApartmentButtonFactory.create(true, OpenRulesHandler(this)),
            BindingAdapterDelegate(
                ReportListingInflater,
                ReportListingPredicate,
                ReportListingBinder(viewModel, ReportListingFunction(this)),
                ReportListingParentInflater
            ),
            BindingAdapterDelegate(
                ApartmentLocationInflater,
                ApartmentLocationFilter,
                ApartmentLocationDelegate2(OpenApartmentLocationReference(this), OpenApartmentMapReference(this)),
                ApartmentLocationParentInflater
            ),
            BindingAdapterDelegate(
                CalendarSectionInflater,
                ApartmentCalendarFilter,
                ActionButtonBinder(dayContainer, OpenAvailabilityFunction(this)),
                CalendarParentInflater
            ),
            ItemsFactory.create(OpenSimilarApartmentFunction(this), false),
            BindingAdapterDelegate(
                SimilarHeaderInflater,
                ApartmentSimilarListingsHeaderPredicate,
                ReviewDelegateInit,
                ParentViewInflater15
            ),
        )
    }

    /**
     * The list the view model publishes (header, sections, similar listings) goes straight to the
     * adapter.
     */
    override fun onListDataLoaded(data: List<AdapterEntity>) {
        adapter.items = data
    }

    override fun handleAction(data: ActionEvent) {
        // The base class handles the event first. If navController is null, no branch navigates,
        // and any action without a branch here is ignored.
        super.handleAction(data)

        when (data) {
            is ApartmentDetailsAction.Details -> {
                // This needs loaded details: before the first details value arrives, the tap does
                // nothing.
                viewModel.detailsLiveData.value?.run {
                    navController?.navigate(
                        ApartmentDetailsFragmentDirections.openBreakdownPrice(
                            apartmentDetailsShortItem = this,
                            topSearchHeaderItem = dayContainer.requireHeaderItem()
                        )
                    )
                }
            }

            is ApartmentDetailsAction.Profile -> {
                // The host profile always opens with the HOST account type, whatever the profile
                // holds.
                data.profile.run {
                    navController?.navigate(
                        GlobalDirections.toUserProfile(
                            accountId = accountId,
                            profileId = profileId,
                            type = AccountType.HOST
                        )
                    )
                }
            }

            is ApartmentDetailsAction.ContactHost -> {
                navController?.navigate(
                    ApartmentDetailsFragmentDirections.contactHost(
                        host = data.host,
                        apartmentDetailsShortItem = data.apartmentDetailsShortItem,
                        topSearchHeaderItem = data.topSearchHeaderItem
                    )
                )
            }
            is ApartmentDetailsAction.Chat ->{
                navController?.navigate(ApartmentDetailsFragmentDirections.openContactHostChatFromDetails(
                    chat = data.chatItem,
                    topSearchHeaderItem = data.topSearchHeaderItem
                ))

            }
            is ApartmentDetailsAction.Authorize -> {
                navController?.navigate(
                    GlobalDirections.toAuthorize()
                )
            }

            is ApartmentDetailsAction.OpenGalleryApartment ->
                navController?.navigate(
                    ApartmentDetailsFragmentDirections.toGallery(
                        topSearchHeaderItem = data.topSearchHeaderItem,
                        apartmentDetails = data.apartmentDetailsShortItem,
                        index = data.position
                    )
                )

            is ApartmentDetailsAction.OpenRules ->
                navController?.navigate(
                    ApartmentDetailsFragmentDirections.actionOpenHouseRules(
                        rules = data.rulesDataItem,
                        apartmentDetailsShortItem = data.apartmentDetailsShortItem,
                        topSearchHeaderItem = data.topSearchHeaderItem
                    )
                )

            is ApartmentDetailsAction.OpenReview ->
                navController?.navigate(
                    ApartmentDetailsFragmentDirections.openReviews(
                        data.ratingApartmentEntityItem,
                        viewModel.detailsLiveData.value,
                        viewModel.topSearchHeader
                    )
                )

            is ApartmentDetailsAction.OpenReviewReport ->
                if (viewModel.userUtilService.userAuthorized()) {
                    // A signed-in user goes straight to the report form for this review.
                    navController?.navigate(ApartmentDetailsFragmentDirections.toReportReview(reviewId = data.reviewItem.id))
                } else {
                    // A guest has the review id stored, along with the reviewer's account id
                    // (empty when the review has no reviewer), and is sent to sign in. The
                    // report_comment observer in onViewCreated later reads the stored id.
                    viewModel.userUtilService.setReviewIds(
                        data.reviewItem.id,
                        data.reviewItem.reviewer?.accountId.orEmpty()
                    )
                    navController?.navigate(GlobalDirections.toLogin())
                }

            is ApartmentDetailsAction.OpenAmenities ->
                navController?.navigate(
                    ApartmentDetailsFragmentDirections.openAmenities(
                        amenities = data.amenitiesSectionItem,
                        apartmentDetailsShortItem = data.apartmentDetailsShortItem,
                        topSearchHeaderItem = data.topSearchHeaderItem
                    )
                )

            is ApartmentDetailsAction.OpenDatesAndHost -> {
                // The tag strings here are the same as keys observed in onViewCreated: search top
                // filter host goes to ContactHostCallback and search top filter goes to
                // TopSearchResultCallback, so keep both sides matching when renaming.
                openSearch(
                    data.topSearchHeaderItem, data.listingId,
                    "search top filter host"
                )
            }

            is ApartmentDetailsAction.OpenDates -> {
                openSearch(data.topSearchHeaderItem, data.listingId, "search top filter")
            }

            is ApartmentDetailsAction.OpenReportListingSuccessDialog -> {
                // A listing report shows a title plus the host description. A review report passes
                // an empty title and only the subheader text.
                if (data.isReportListing) {
                    navController?.navigate(
                        ApartmentDetailsFragmentDirections.toShowReportSuccess(
                            getString(R.string.listing_report_header),
                            getString(R.string.host_report_description)
                        )
                    )
                } else {
                    navController?.navigate(
                        ApartmentDetailsFragmentDirections.toShowReportSuccess(
                            "",
                            getString(R.string.listing_success_report_review_subheader)
                        )
                    )
                }
            }

            is ApartmentDetailsAction.NavigateBooking -> {
                // Hides the spinner that applyBookingParams showed, before leaving for the booking
                // screen.
                progress.setVisible(false)
                navController?.navigate(
                    ApartmentDetailsFragmentDirections.openBooking(
                        apartmentDetailsShortItem = data.item.apartment,
                        topSearchHeaderItem = data.item.topSearchHeaderItem,
                        noRegistrationFlow = data.item.noRegistrationFlow,
                        switchDetailsItem = data.item.switchDetailsItem
                    )
                )
            }
        }
    }

    /**
     * Assigned only in onCreateView; the three getters below throw if they are read before that.
     */
    lateinit var binding: ApartmentFooterBinding

    // The shared footer binding holds this screen's views as footer, spinner and list.
    private val footerView get() = binding.imageView as ApartmentFooterView2023
    private val progress get() = binding.priceText
    private val rvData get() = binding.footerView as RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is built by hand: each required child is looked up in turn, and missingId
        // always names the one currently being sought.
        val view = inflater.inflate(R.layout.fragment_apartment_details, container, false)
        // id of the child view that could not be found, reported if binding fails
        var missingId = R.id.footer_view
        val footerView = ViewBindings.findChildViewById<ApartmentFooterView2023>(view, R.id.footer_view)
        if (footerView != null) {
            missingId = R.id.progress
            val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress)
            if (progress != null) {
                // The root itself must be a ConstraintLayout or this cast throws. It fills two
                // slots of the binding, the root and one child.
                val layout = view as ConstraintLayout
                missingId = R.id.rvData
                val rvData = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvData)
                if (rvData != null) {
                    binding = ApartmentFooterBinding(layout, footerView, progress, layout, rvData)
                    return binding.root
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the footer and spinner are
        // found but rvData is not, the exception names R.id.rvData.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Deep-link arguments are used once: the bundle is cleared after use, so a later view
        // creation on this fragment finds it empty and skips this block.
        if(!requireArguments().isEmpty) {
            // The deep link's arrival, departure, adults and child ages replace those fields of
            // the current header. If the calendar view model has no header yet, nothing is
            // applied, but the arguments are still cleared.
            ApartmentDetailsFragmentArgs.fromBundle(requireArguments()).deepLinkApartment?.let { deepLink ->
                dayContainer.headerLive.value?.run { copy(checkIn = deepLink.arrival, checkOut = deepLink.departure, adults = deepLink.adults, childrenAges = deepLink.ages)}?.let { header ->
                    dayContainer.updateHeaderItem(header)
                    // Both view models get the new header before the forced reload, and the reload
                    // also takes the deep link's sx and vid values.
                    viewModel.setTopSearchHeader(header)
                    viewModel.loadData(true, deepLink.sx, deepLink.vid)
                }
                requireArguments().clear()
            }
        }

        rvData.adapter = adapter
        rvData.layoutManager = LinearLayoutManager(rvData.context)
        // Footer events go straight to the details view model.
        footerView.listener = viewModel

        // Registers the footer button with the progress-button library so a progress state can
        // later be drawn on it.
        bindProgressButton(footerView.getButton())

        // Each of these observers listens under a string key, tied to the view lifecycle, and
        // passes the value to a handler built on this fragment.
        navController?.observeAndUnsubscribe(
            "payment data",
            viewLifecycleOwner,
            PaymentDataCallback(this)
        )

        navController?.observeAndUnsubscribe(
            "open contact host",
            viewLifecycleOwner,
            HostGuestCallback(this)
        )

        navController?.observeAndUnsubscribe(
            "search top filter",
            viewLifecycleOwner,
            TopSearchResultCallback(this)
        )

        navController?.observeAndUnsubscribe(
            "search top filter breakdown",
            viewLifecycleOwner,
            TopSearchFilterBreakdownCallback(this)
        )

        navController?.observeAndUnsubscribe(
            "search top filter host",
            viewLifecycleOwner,
            ContactHostCallback(this)
        )

        navController?.observeAndUnsubscribe(
            "report_listing",
            viewLifecycleOwner,
            ListingIdCallback(this)
        )

        navController?.observeAndUnsubscribe(
            "report success",
            viewLifecycleOwner,
            ApartmentDetailsToggleHandler(this)
        )

        navController?.observeAndUnsubscribe(
            "breakdown login completed",
            viewLifecycleOwner,
            ApartmentDetailsRetryHandler(this)
        )

        // The footer is rebound on every details change, with the header as it stands at that
        // moment.
        viewModel.detailsLiveData.observe(viewLifecycleOwner) { data ->
            footerView.bind(data, viewModel.topSearchHeader, false)
        }

        viewModel.actionLiveData.observe(viewLifecycleOwner, FooterLoadingCallback(this)::invoke)

        navController?.observeAndUnsubscribe("login completed", viewLifecycleOwner) { _: Any ->
            if (dayContainer.headerLive.value?.filled() != true) {
                viewModel.loadData(forced = true)
            }
        }


        // The sign-in screen sets this once a guest who wanted to report a review has signed in;
        // the report screen then opens for the review saved before sign-in.
        navController?.observeAndUnsubscribe("report_comment", viewLifecycleOwner) { _: Boolean ->
            navController?.navigate(
                ApartmentDetailsFragmentDirections.toReportReview(viewModel.userUtilService.getReviewId())
            )
        }

        // Header changes from the calendar view model and flag changes from the details view model
        // each go to their own handler on this fragment.
        dayContainer.headerLive.observe(viewLifecycleOwner, ApartmentHeaderLambda(this)::invoke)
        viewModel.flagLiveData.observe(viewLifecycleOwner, ApartmentProgressLambda(this)::invoke)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These listeners are registered in onCreate with the fragment as their lifecycle owner,
        // so they survive view recreation, such as while this screen sits on the back stack.
        setFragmentResultListener("open chat after contact host") { _, bundle ->
            if (bundle.containsKey("open chat after contact host")) {
                // API 33 adds the typed getParcelable. Older versions read an untyped Parcelable
                // and use a safe cast, so a value of another type becomes null and is ignored.
                val chatItem = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("open chat after contact host", ChatItem::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("open chat after contact host") as? ChatItem
                }
                chatItem?.let { viewModel.openChat(it) }
            }
            // Clears any result still stored under this key, whether or not it held a chat item.
            clearFragmentResult("open chat after contact host")
        }

        setFragmentResultListener("breakdown navigate booking") { _, bundle ->
            if (bundle.containsKey("breakdown navigate booking")) {
                // Uses the same version split as the chat listener, here for the booking
                // parameters stored under this key.
                val details = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("breakdown navigate booking", BookingParams::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("breakdown navigate booking") as? BookingParams
                }
                details?.let { applyBookingParams(it) }
            }
            clearFragmentResult("breakdown navigate booking")
        }
    }

    override fun onDestroyView() {
        // The adapter is a lazy fragment property and outlives each view. Detaching it before
        // super lets the old RecyclerView and its rows be released.
        rvData.adapter = null
        super.onDestroyView()
    }

    fun openSearch(
        topSearchHeaderItem: TopSearchHeaderItem,
        listingId: String,
        tag: String
    ) {
        // Opens date selection for the listing, passing the tag along so the two handleAction
        // callers can be told apart.
        navController?.navigate(
            GlobalDirections.openCalendarSelectDate(
                topSearchHeaderItem,
                listingId,
                tag
            )
        )
    }

    private fun applyBookingParams(item: BookingParams) {
        // The order matters: both view models get the new header before the forced reload, and
        // then the spinner is shown while booking navigation runs.
        dayContainer.updateHeaderItem(item.topSearchHeaderItem)
        viewModel.setTopSearchHeader(item.topSearchHeaderItem)
        viewModel.loadData(forced = true)
        progress.setVisible(true)
        // This runs in the view model's scope, so the coroutine is tied to the view model rather
        // than to this view. The NavigateBooking branch of handleAction hides the spinner again.
        viewModel.viewModelScope.launch {
            viewModel.navigateBooking(item)
        }
    }
}
