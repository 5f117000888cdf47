/*
 * Shows a host's preview of a listing being created: onViewCreated reads the listing id from the
 * host view model scoped to the create-listing navigation graph and asks PreviewDetailViewModel to
 * load it. The loaded photos go to a ViewPager with a scrolling indicator, and the detail sections
 * go to a RecyclerView built from one delegate per section kind. Tapping a photo reaches onResult,
 * which opens ImageGalleryActivity; the position it returns moves the pager. onCreateView must
 * assign the binding before the other lifecycle methods run. onDestroyView detaches listeners and
 * the adapter, because the adapters outlive each view.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import org.koin.androidx.navigation.koinNavGraphViewModel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.karta.R
import io.galrerio.rentals.refactor.ui.activities.ImageGalleryActivity
import ru.tinkoff.scrollingpagerindicator.ViewPagerAttacher
import app.ui.AppBarStateListener
import app.calendar.views.BaseListFragment
import app.calendar.state.BaseViewModel
import app.ui.delegates.ActionButtonsBinder
import app.ui.delegates.AmenitiesSectionDelegate
import app.ui.delegates.AmenitiesSectionPredicate
import app.ui.delegates.ApartmentAmenitiesInflater
import app.ui.delegates.ApartmentBedsSectionInflater
import app.ui.delegates.ApartmentCalendarMatcher
import app.ui.delegates.ApartmentDetailsHeaderMatcher
import app.ui.delegates.ApartmentDetailsInflater2
import app.ui.delegates.ApartmentDetailsRulesInflater
import app.ui.delegates.ApartmentHostGuestItemPredicate
import app.ui.delegates.ApartmentLocationInflater
import app.ui.delegates.ApartmentLocationPredicate
import app.ui.delegates.ApartmentReviewEmptyItemPredicate
import app.ui.delegates.ApartmentReviewPredicate
import app.ui.delegates.ApartmentReviewsInflater
import app.ui.delegates.ApartmentRulesBinder2
import app.ui.delegates.ApartmentRulesItemPredicate
import app.ui.delegates.ClickActionBinder
import app.ui.delegates.ClickCallbackBinder
import app.ui.delegates.EmptyContainerSetup
import app.ui.delegates.ApartmentDetailsInfoInflater as HostApartmentDetailsHeaderInflater
import app.ui.delegates.InflaterWithBinding
import app.ui.delegates.ListingActionDelegate
import app.ui.delegates.LocationItemBinder
import app.ui.delegates.ParentInflaterB
import app.ui.delegates.ParentInflaterFive
import app.ui.delegates.ParentInflaterLookup
import app.ui.delegates.ParentLayoutInflater as ParentViewBindingFactory
import app.ui.delegates.ParentLayoutInflater as ParentViewBindingFactory2
import app.ui.delegates.ParentViewInflaterSecond
import app.ui.delegates.ParentViewInflaterThree2
import app.ui.delegates.ParentViewInflaterThree3
import app.ui.delegates.RatingClickDelegate
import app.ui.delegates.SleepingArrangementFilter
import app.ui.delegates.ViewInflaterFunction
import callbacks.DelegatingAdapter
import callbacks.ImagePagerAdapter
import callbacks.ResultCallback
import app.viewmodel.HostLandingViewModel
import app.viewmodel.PreviewDetailViewModel
import app.databinding.MainScreenBinding
import uicallbacks.BaseListStateView
import org.osmdroid.config.Configuration
import lookup.resolveViewModel

/**
 * Implements ResultCallback and passes itself to ImagePagerAdapter, so onResult is how photo taps
 * reach the fragment.
 */
class PreviewDetailsFragment : BaseListFragment(), ResultCallback {

    /**
     * Assigned in onCreateView and read by every later lifecycle method. It is never reset, so it
     * points at the latest view.
     */
    private lateinit var binding: MainScreenBinding

    // Scoped to the host create-listing navigation graph.
    internal val hostViewModel: HostLandingViewModel by koinNavGraphViewModel(R.id.host_create_listing_graph)
    /**
     * NONE mode means the first access takes no lock, so this must only be read from one thread.
     * Here that is the main thread, where lifecycle callbacks run.
     */
    private val listingViewModel: PreviewDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(this, PreviewDetailViewModel::class, null)
    }
    /**
     * One instance lives as long as the fragment. When a view is recreated, its last recorded
     * state decides whether the app bar starts expanded, before it is registered on the new app
     * bar.
     */
    private val appBarState: AppBarStateListener by lazy {
        NoOpActionListener()
    }

    /**
     * Only the listing view model is reported; the nav-graph host view model is not.
     */
    override fun getDataSources(): Array<BaseViewModel>
        = arrayOf(listingViewModel)

    /**
     * Nine delegates, one per section kind: header, amenities, beds, reviews, empty reviews,
     * rules, host/guest, location and calendar. Each one pairs an inflater, a matcher or
     * predicate, a binder and a parent inflater. Empty lambdas ({}) make those clicks do nothing
     * in the preview. The Open…Reference binders keep a reference to this fragment. The adapter is
     * built once and attached again to each new RecyclerView.
     */
    val delegateAdapter: DelegatingAdapter by lazy {
        val preViewActionDelegate: ListingActionDelegate = ListingActionDelegate()
        DelegatingAdapter(
            app.ui.delegates.bindingAdapterDelegate(
                HostApartmentDetailsHeaderInflater,
                ApartmentDetailsHeaderMatcher,
                ActionButtonsBinder(null),
                ParentInflaterFive
            ),
            app.ui.delegates.bindingAdapterDelegate(
                ApartmentAmenitiesInflater,
                AmenitiesSectionPredicate,
                AmenitiesSectionDelegate(null, PreviewAmenitiesFunction(this)),
                ParentViewInflaterThree3
            ),
            app.ui.delegates.bindingAdapterDelegate(
                ApartmentBedsSectionInflater,
                SleepingArrangementFilter,
                ClickCallbackBinder(null, {}),
                ParentViewInflaterSecond
            ),
            app.ui.delegates.bindingAdapterDelegate(
                ApartmentReviewsInflater,
                ApartmentReviewPredicate,
                RatingClickDelegate(RatingNoOpHandler),
                ParentInflaterLookup
            ),
            app.ui.delegates.layoutAdapterDelegate(
                R.layout.adapter_apartment_details_reviews_empty,
                ApartmentReviewEmptyItemPredicate,
                EmptyContainerSetup,
                ViewInflaterFunction
            ),
            app.ui.delegates.bindingAdapterDelegate(
                ApartmentDetailsRulesInflater,
                ApartmentRulesItemPredicate,
                ApartmentRulesBinder2(OpenRulesReference(this), true, false),
                ParentViewBindingFactory2
            ),
            app.ui.delegates.bindingAdapterDelegate(
                ApartmentDetailsInflater2,
                ApartmentHostGuestItemPredicate,
                preViewActionDelegate,
                ParentViewBindingFactory
            ),
            app.ui.delegates.bindingAdapterDelegate(
                ApartmentLocationInflater,
                ApartmentLocationPredicate,
                LocationItemBinder(
                    {},
                    OpenApartmentLocationReference(this)
                ),
                ParentInflaterB
            ),
            app.ui.delegates.bindingAdapterDelegate(
                InflaterWithBinding,
                ApartmentCalendarMatcher,
                ClickActionBinder(OpenApartmentAvailabilityReference(this)),
                ParentViewInflaterThree2
            )
        )
    }

    override fun getContentView(): BaseListStateView = binding.listingDetailsLoadView
    override fun getBaseViewModel(): BaseViewModel = listingViewModel
    override fun getAdapter() = delegateAdapter
    /**
     * Created lazily on first access. onViewCreated touches it before images are observed, so
     * PreviewImagesHandler always finds it built.
     */
    internal val pagerAdapter by lazy { ImagePagerAdapter(requireContext(), this) }

    companion object {
        /**
         * Fallback pager position when a gallery result carries no "position" extra.
         */
        const val INITIAL_INDEX = 0
    }

    override fun onErrorRetry() {
        // Repeats the load from onViewCreated. If the host view model has no listing yet, the id
        // falls back to an empty string.
        listingViewModel.loadPreview(hostViewModel.listingLiveData.value?.listingId.orEmpty())
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // osmdroid's configuration must be loaded before its views are created. Doing it here puts
        // it ahead of inflation and of any binding in the list.
        Configuration.getInstance().load(context, PreferenceManager.getDefaultSharedPreferences(this.context))

        return inflater.inflate(R.layout.fragment_preview_details, parent, false).also {
            val binding = MainScreenBinding.bind(it)
            this.binding = binding
        }
    }

    /**
     * Runs before super.onDestroyView so the old views are still reachable. Setting the adapter to
     * null unregisters the RecyclerView from the adapter, which outlives this view; otherwise the
     * adapter would keep the destroyed view reachable.
     */
    override fun onDestroyView() {
        // Clear listeners.
        binding.viewPager.clearOnPageChangeListeners()
        binding.listingDetailsLoadView.binding.recyclerView.clearOnScrollListeners()
        binding.listingDetailsLoadView.binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires an AppCompatActivity host. Any other host, or no activity at all, throws here.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        setHasOptionsMenu(true)
        navController?.let {
            // AppBarConfiguration(graph) treats the graph's start destination as top level. The
            // custom icon is set afterwards so it replaces the one this setup assigns.
            binding.toolbar.setupWithNavController(it, AppBarConfiguration(it.graph))
            binding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back_white)
            binding.toolbar.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorBlue
                )
            )
            binding.title.text = getString(R.string.host_action_preview_listing)
        }
        // Starts expanded unless the listener last saw the bar collapsed, e.g. before a view
        // recreation.
        binding.appBarLayout.setExpanded(appBarState.state != AppBarStateListener.ScrollState.COLLAPSED)
        binding.viewPager.adapter = pagerAdapter
        // The attacher reads the pager's adapter, so the adapter has to be assigned on the line
        // before.
        binding.viewIndicatorScroll.attachToPager(binding.viewPager, ViewPagerAttacher())

        binding.listingDetailsLoadView.binding.recyclerView.adapter = delegateAdapter
        binding.listingDetailsLoadView.binding.recyclerView.layoutManager = LinearLayoutManager(binding.listingDetailsLoadView.binding.recyclerView.context)
        // Each view has a new RecyclerView, so this adds exactly one divider per view.
        binding.listingDetailsLoadView.binding.recyclerView.addItemDecoration(DividerItemDecoration(binding.listingDetailsLoadView.binding.recyclerView.context, DividerItemDecoration.VERTICAL))

        binding.appBarLayout.addOnOffsetChangedListener(appBarState)

        binding.footerView.visibility = View.GONE

        binding.listingDetailsLoadView.binding.recyclerView.setPadding(0, 0, 0, 0)
        // Starts the load. Section data reaches the list through the base list fragment's view
        // model handling.
        listingViewModel.loadPreview(hostViewModel.listingLiveData.value?.listingId.orEmpty())
        // Tied to viewLifecycleOwner, so updates stop at onDestroyView and resume with the next
        // view.
        listingViewModel.images.observe(viewLifecycleOwner, Observer(PreviewImagesHandler(this)))
    }

    /**
     * Each element is cast to String?, so a non-string entry throws. For example, index 2 with
     * three URLs opens the gallery on the third photo. Request code 1 is what onActivityResult
     * checks.
     */
    override fun onResult(index: Int, data: ArrayList<*>) {
        val intent = Intent(requireContext(), ImageGalleryActivity::class.java).apply {
            putExtra("urls", data.map { it as String? }.toTypedArray())
            putExtra("position", index)
        }
        startActivityForResult(intent, 1)
    }

    override fun onEmptyAction() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both conditions are needed: a cancelled gallery, or another request code, leaves the
        // pager where it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            data?.let { intent ->
                binding.viewPager.currentItem = intent.getIntExtra("position", INITIAL_INDEX)
            }
        }
    }
}

/**
 * The preview's photos: each list the view model loads becomes the pager's pages (a null entry is
 * a placeholder page).
 */
class PreviewImagesHandler(private val fragment: PreviewDetailsFragment) : (List<String?>) -> Unit {
    /**
     * Called on every LiveData emission while the view lifecycle is at least started. The whole
     * list replaces the previous pages.
     */
    override fun invoke(images: List<String?>) {
        fragment.pagerAdapter.setItems(images)
    }
}
