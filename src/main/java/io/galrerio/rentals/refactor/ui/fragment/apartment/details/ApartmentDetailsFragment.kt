package io.galrerio.rentals.refactor.ui.fragment.apartment.details

import callbacks.DelegatingAdapter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.preference.PreferenceManager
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
import delegates.apartmentAmenitiesDelegate
import delegates.apartmentBookingDelegate
import delegates.apartmentCalendarDelegate
import delegates.apartmentDescriptionDelegate
import delegates.apartmentHeaderDelegate
import delegates.apartmentHostDelegate
import delegates.apartmentMapDelegate
import delegates.apartmentReviewItemDelegate
import delegates.apartmentReviewsDelegate
import delegates.apartmentReviewsEmptyDelegate
import delegates.apartmentRulesDelegate
import delegates.apartmentSpaceDelegate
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
import prefs.PreferencesHolderImpl
import prefs.preferencesHolder
import app.booking.ApartmentDetailsViewModel
import views.setVisible

class ApartmentDetailsFragment : BaseFragment() {
    private val args by navArgs<ApartmentDetailsFragmentArgs>()
    private val dayContainer: SearchCalendarViewModel by viewModel {
        // This ViewModel is created with the top search header from the navigation arguments.
        parametersOf(args.topSearchHeaderItem)
    }

    private val viewModel: ApartmentDetailsViewModel by viewModel {
        parametersOf(
            args.apartmentHeader,
            args.topSearchHeaderItem,
            args.deepLinkApartment != null
        )
    }

    override fun getDataSources() = arrayOf<BaseViewModel>(viewModel)

    /**
     * The adapter is lazy, so both ViewModels are first resolved when the adapter is used in
     * onViewCreated, not at construction.
     */
    private val adapter by lazy {
        DelegatingAdapter(
            apartmentHeaderDelegate(
                { handleAction(it) },
                null,
                { handleAction(it) },
                { viewModel.onHeaderAction(it) }
            ),
            apartmentDescriptionDelegate({ handleAction(it) }, { handleAction(it) }),
            apartmentAmenitiesDelegate(null) { handleAction(it) },
            apartmentRulesDelegate(null) { handleAction(it) },
            apartmentReviewsDelegate({ handleAction(it) }, { handleAction(it) }),
            apartmentHostDelegate({ handleAction(it) }, { handleAction(it) }),
            apartmentReviewsEmptyDelegate(),
            apartmentReviewItemDelegate(true, { handleAction(it) }),
            apartmentBookingDelegate(viewModel) { handleAction(it) },
            apartmentCalendarDelegate(dayContainer) { handleAction(it) },
            apartmentMapDelegate({ handleAction(it) }, false),
            apartmentSpaceDelegate(),
        )
    }

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)

        when (data) {
            is ApartmentDetailsAction.Details -> {
                // Does nothing until details have loaded, since the breakdown needs the short
                // item.
                viewModel.detailsLiveData.value?.run {
                    navController?.navigate(
                        ApartmentDetailsFragmentDirections.openBreakdownPrice(
                            apartmentDetailsShortItem = this,
                            topSearchHeaderItem = dayContainer.calendarItem
                        )
                    )
                }
            }

            is ApartmentDetailsAction.Profile -> {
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
                    navController?.navigate(ApartmentDetailsFragmentDirections.toReportReview(reviewId = data.reviewItem.id))
                } else {
                    // Unauthorized users have the review saved before login. A review without a
                    // reviewer stores an empty receiver id.
                    viewModel.userUtilService.saveReview(
                        reviewId = data.reviewItem.id,
                        receiverId = data.reviewItem.reviewer?.accountId.orEmpty()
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
                // The tag is the result key this screen observes on return ("search top filter
                // host"), so it must stay in step with that observer.
                openSearch(
                    data.topSearchHeaderItem, data.listingId,
                    "search top filter host"
                )
            }

            is ApartmentDetailsAction.OpenDates -> {
                // Uses the same key as the "search top filter" observer.
                openSearch(data.topSearchHeaderItem, data.listingId, "search top filter")
            }

            is ApartmentDetailsAction.OpenReportListingSuccessDialog -> {
                if (data.isReportListing) {
                    navController?.navigate(
                        ApartmentDetailsFragmentDirections.toShowReportSuccess(
                            getString(R.string.listing_report_header),
                            getString(R.string.host_report_description)
                        )
                    )
                } else {
                    // Review reports pass an empty header and show only the subheader text.
                    navController?.navigate(
                        ApartmentDetailsFragmentDirections.toShowReportSuccess(
                            "",
                            getString(R.string.listing_success_report_review_subheader)
                        )
                    )
                }
            }

            is ApartmentDetailsAction.NavigateBooking -> {
                // Hides the spinner that applyBookingParams showed before navigating on.
                binding.progress.setVisible(false)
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

    lateinit var binding: ApartmentFooterBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = context
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        (preferencesHolder() as PreferencesHolderImpl).attach(context, defaultSharedPreferences)
        val view = inflater.inflate(R.layout.fragment_apartment_details, container, false)
        // id of the child view that could not be found, reported if binding fails
        var missingId = R.id.footer_view
        val footerView = ViewBindings.findChildViewById<ApartmentFooterView2023>(view, R.id.footer_view)
        if (footerView != null) {
            missingId = R.id.progress
            val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress)
            if (progress != null) {
                // The root is cast to ConstraintLayout and passed twice to the binding: once as
                // root and once as the layout itself.
                val layout = view as ConstraintLayout
                missingId = R.id.rvData
                val rvData = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvData)
                if (rvData != null) {
                    binding = ApartmentFooterBinding(layout, footerView, progress, layout, rvData)
                    return binding.root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Fails fast if the layout lacks any of footer_view, progress or rvData. The binding is
        // never left half set.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(!requireArguments().isEmpty) {
            // Deep-link arguments are applied only once. The bundle is cleared afterwards, so a
            // recreated view finds it empty and skips the reload.
            ApartmentDetailsFragmentArgs.fromBundle(requireArguments()).deepLinkApartment?.let { deepLink ->
                dayContainer.headerLive.value?.run { copy(arrival = deepLink.arrival, departure = deepLink.departure, adults = deepLink.adults, ages = deepLink.ages)}?.let { header ->
                    dayContainer.updateHeaderItem(header)
                    viewModel.updateHeaderItem(header)
                    viewModel.loadData(true, deepLink.sx, deepLink.vid)
                }
                // Clearing runs whether or not the header copy succeeded.
                requireArguments().clear()
            }
        }

        binding.rvData.adapter = adapter
        binding.rvData.layoutManager = LinearLayoutManager(binding.rvData.context)
        binding.footerView.setListener(viewModel)

        // This must come after binding is assigned, because it needs the footer button to exist.
        bindProgressButton(binding.footerView.button)

        navController?.observeAndUnsubscribe(
            "payment data",
            viewLifecycleOwner
        ) { _: Any? -> }

        navController?.observeAndUnsubscribe(
            "open contact host",
            viewLifecycleOwner,
        ) { res: Unit? -> }

        navController?.observeAndUnsubscribe(
            "search top filter",
            viewLifecycleOwner,
        ) { header: TopSearchHeaderItem? -> }

        navController?.observeAndUnsubscribe(
            "search top filter breakdown",
            viewLifecycleOwner,
        ) { header: TopSearchHeaderItem? -> }

        navController?.observeAndUnsubscribe(
            "search top filter host",
            viewLifecycleOwner,
        ) { header: TopSearchHeaderItem? -> }

        navController?.observeAndUnsubscribe(
            "report_listing",
            viewLifecycleOwner
        ) { _: Any? -> }

        navController?.observeAndUnsubscribe(
            "report success",
            viewLifecycleOwner,
        ) { _: Any? -> }

        navController?.observeAndUnsubscribe(
            "breakdown login completed",
            viewLifecycleOwner
        ){ _: Unit -> }

        viewModel.detailsLiveData.observe(viewLifecycleOwner) { apartmentDetails ->
            apartmentDetails?.run {
                adapter.submitList(
                    listOf(
                        ApartmentDetailsHeaderInflater(this),
                        Description(this),
                        Amenities(this, topSearchHeaderItem),
                        Rules(this, topSearchHeaderItem),
                        Reviews(
                            apartmentDetailsShortItem = this,
                            topSearchHeaderItem = topSearchHeaderItem,
                            isInitialReview = args.deepLinkApartment?.openReviews ?: false
                        ),
                        Host(
                            apartmentDetailsShortItem = this,
                            topSearchHeaderItem = topSearchHeaderItem,
                            resident = routeTag == RouteTag.ROUTE_RESIDENT,
                        ),
                    )
                )
            }
        }
        viewModel.apartmentLiveData().observe(viewLifecycleOwner) { data ->
            binding.footerView.updateData(data)
        }

        viewModel.actionLiveData.observe(viewLifecycleOwner) {
        }

        // Adults are pruned unless the header says guests were selected. A missing header counts
        // as not selected.
        navController?.observeAndUnsubscribe("login completed", viewLifecycleOwner) { _: Any? ->
            if (dayContainer.headerLive.value?.isGuestSelected != true) {
                viewModel.pruneAdultsOrForceResetIfCancelled()
            }
        }


        // The pair's first value is the receiver id and its second is the review id. A null pair
        // does nothing.
        navController?.observeAndUnsubscribe("report_comment", viewLifecycleOwner) { pair: Pair<String, String>? ->
            pair?.let {
                if (viewModel.userUtilService.userAuthorized()) {
                    navController?.navigate(R.id.action_show_report_success)
                } else {
                    viewModel.userUtilService.saveReview(
                        reviewId = it.second,
                        receiverId = it.first
                    )
                    navController?.navigate(
                        ApartmentDetailsFragmentDirections.toShowReportSuccess(
                            getString(
                                R.string.review_report_header
                            ),
                            getString(R.string.review_report_description)
                        )
                    )
                }
            }
        }

        dayContainer.headerLive.observe(viewLifecycleOwner) {
        }
        viewModel.flagLiveData.observe(viewLifecycleOwner){
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener("open chat after contact host") { _, bundle ->
            if (bundle.containsKey("open chat after contact host")) {
                // On API 33+ the typed overload is used. Older releases use the untyped call with
                // a safe cast, so a value of the wrong type becomes null and is ignored.
                val chatItem = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("open chat after contact host", ChatItem::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("open chat after contact host") as? ChatItem
                }
                chatItem?.let { viewModel.openChat(it) }
            }
            // Runs even when the key is absent, so a stored result under this key is not delivered
            // again.
            clearFragmentResult("open chat after contact host")
        }

        setFragmentResultListener("breakdown navigate booking") { _, bundle ->
            if (bundle.containsKey("breakdown navigate booking")) {
                // The same version split as the chat result. A missing or mistyped value skips
                // applyBookingParams.
                val details = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("breakdown navigate booking", BookingParams::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("breakdown navigate booking") as? BookingParams
                }
                details?.let { applyBookingParams(it) }
            }
            // The result is cleared regardless of whether it held usable params.
            clearFragmentResult("breakdown navigate booking")
        }
    }

    override fun onDestroyView() {
        binding.rvData.l()
        super.onDestroyView()
    }

    fun openSearch(
        topSearchHeaderItem: TopSearchHeaderItem,
        listingId: String,
        tag: String
    ) {
        navController?.navigate(
            GlobalDirections.openCalendarSelectDate(
                topSearchHeaderItem,
                listingId,
                tag
            )
        )
    }

    /**
     * The order matters. Both header holders get the booking dates before loadData runs. The
     * spinner stays visible until NavigateBooking hides it.
     */
    private fun applyBookingParams(item: BookingParams) {
        dayContainer.updateHeaderItem(item.topSearchHeaderItem)
        viewModel.updateHeaderItem(item.topSearchHeaderItem)
        viewModel.loadData(fromSr = false, requestSearch = false)
        binding.progress.setVisible(true)
        // This runs in viewModelScope, so paymentReady continues even if this view is destroyed in
        // the meantime.
        viewModel.viewModelScope.launch {
            viewModel.paymentReady(item)
        }
    }
}
