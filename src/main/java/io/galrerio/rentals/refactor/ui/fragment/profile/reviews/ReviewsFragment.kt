/*
 * A profile screen that lists trips and their reviews, built on BaseListFragment, with one
 * TripReviewsViewModel as its only data source. The view model is created from the navigation
 * arguments, loaded rows are handed to a DelegatingAdapter, and TripReviewAction events from
 * handleAction become navigation to trip details, leave-review or reply screens. onCreateView must
 * run before anything reads binding or getContentView, and onViewCreated then wires the toolbar,
 * tabs, scroll pagination, row dividers and the "update" refresh signal. TripRatingReplyFragment
 * sets that same "update" key before it pops back.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.reviews

import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.navigation.ui.setupWithNavController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.ui.delegates.reviewReplyDelegate
import com.google.android.material.tabs.TabLayout
import com.karta.R
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavGraph
import app.verify.TripReviewsViewModel
import app.directions.GlobalToMain
import org.koin.core.parameter.parametersOf
import androidx.navigation.ui.AppBarConfiguration
import app.reviews.ActionLeaveReviewGuest
import app.reviews.ActionLeaveReviewHost
import app.reviews.ActionRatingsReply
import app.reviews.ActionReviewsReply
import app.reviews.DefaultFalseProvider
import app.reviews.ReviewsArgs
import app.reviews.ReviewsRefreshHandler
import app.reviews.TabSelectedHandler
import app.reviews.TripDetailsAction2 as TripDetailsAction
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.action.trip.TripReviewAction
import io.galrerio.rentals.refactor.ui.view.LoadView
import app.ui.delegates.bindingAdapterDelegate as JdAdapterDelegate
import callbacks.DelegatingAdapter
import app.ui.delegates.AccountTypeBinder
import app.ui.delegates.ActionBinder
import app.ui.delegates.BindingDelegate
import app.ui.delegates.GroupViewInflater
import app.ui.delegates.ItemAttachBinder
import app.ui.delegates.ParentInflaterG2
import app.ui.delegates.ParentLayoutInflater as ParentViewBindingFactory3
import app.ui.delegates.ReviewTripInflater
import app.ui.delegates.ReviewsScoreInflater
import app.ui.delegates.ScoreReviewEntityPredicate
import app.ui.delegates.TripItemPredicate3
import app.ui.delegates.TripReviewApartmentFilter
import app.ui.delegates.TripReviewRatingBinding
import app.ui.delegates.TripReviewRatingItemPredicate
import app.ui.delegates.TripWithoutReviewInflater
import app.ui.delegates.ViewGroupInflaterExtra
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.ui.ChildDividerDecoration
import app.ui.PaginationScrollListener
import app.ui.ProfileTabsListener
import app.ui.TabHighlighter
import app.calendar.views.BaseListFragment
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.appcompat.content.res.AppCompatResources
import app.databinding.ProfileBaseBinding
import java.util.HashSet
import androidx.navigation.fragment.findNavController

class ReviewsFragment : BaseListFragment(), ProfileTabsListener {

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ProfileBaseBinding
    /**
     * Created in onViewCreated and detached in onDestroyView, so it exists only while a view does.
     */
    lateinit var tabContainer: TabHighlighter
    /**
     * Reads ReviewsArgs from the fragment arguments the first time it is used, and throws
     * IllegalStateException if the fragment has no arguments.
     */
    private val viewModelLazy by NavArgsLazy(ReviewsArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun onEmptyAction() {
        findNavController()?.navigate(GlobalToMain(1))
    }

    /**
     * Built on first access from the toYou argument. LazyThreadSafetyMode.NONE does no locking, so
     * this must only be touched from one thread.
     */
    val viewModel: TripReviewsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<TripReviewsViewModel> { parametersOf(viewModelLazy.toYou) }
    }

    override val listViewModel: BaseViewModel
        get() = viewModel

    override fun getDataSources(): Array<BaseViewModel> =
        arrayOf(viewModel)

    override fun getContentView(): LoadView =
        binding.loadView

    /**
     * The JVM getter is renamed so it does not clash with the getAdapter() override below.
     */
    @get:JvmName("adapterValue")
    val adapter: DelegatingAdapter by lazy {
        // Five delegates share this adapter, and three of them take the view model.
        // getAccountType() is read once, when this lazy first runs, so AccountTypeBinder keeps
        // that value for the fragment's lifetime.
        DelegatingAdapter(
            JdAdapterDelegate(TripWithoutReviewInflater,
                TripItemPredicate3, AccountTypeBinder(viewModel,
                    viewModel.userService.getAccountType()),
                GroupViewInflater),
            JdAdapterDelegate(ReviewTripInflater,
                TripReviewApartmentFilter, BindingDelegate, ViewGroupInflaterExtra),
            JdAdapterDelegate(TripReviewRatingBinding,
                TripReviewRatingItemPredicate, ActionBinder(viewModel), ParentViewBindingFactory3),
            reviewReplyDelegate(viewModel, null),
            JdAdapterDelegate(ReviewsScoreInflater,
                ScoreReviewEntityPredicate, ItemAttachBinder, ParentInflaterG2)
        )
    }

    override fun getAdapter() = adapter

    /**
     * Replaces the adapter's whole item list on each load rather than appending to it.
     */
    override fun onListDataLoaded(data: List<AdapterEntity>) {
        adapter.items = data
    }

    /**
     * The same instance lives as long as the fragment and is added again to each new RecyclerView
     * in onViewCreated.
     */
    private val headerAdapter: PaginationScrollListener by lazy { PaginationScrollListener(viewModel) }

    /**
     * The base class handles the event first. Any event that is not one of the five
     * TripReviewAction cases below matches no branch and is ignored here.
     */
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)

        when (data) {
            is TripReviewAction.TripClicked -> {
                findNavController()?.navigate(TripDetailsAction(data.item))
            }
            is TripReviewAction.TripLeaveReviewGuest -> {
                findNavController()?.navigate(ActionLeaveReviewGuest(data.item))
            }
            is TripReviewAction.TripLeaveReviewHost -> {
                findNavController()?.navigate(ActionLeaveReviewHost(data.item))
            }
            is TripReviewAction.TripReplyHost -> {
                findNavController()?.navigate(ActionReviewsReply(data.item))
            }
            is TripReviewAction.TripReplyGuest -> {
                findNavController()?.navigate(ActionRatingsReply(data.item))
            }
        }
    }

    override fun getTabLayout(): TabLayout =
        binding.tabLayout

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates fragment_reviews without attaching it to the container, because the fragment
        // framework adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reviews, container, false, null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)

        findNavController()?.let { navController ->
            val destination = navController.graph
            // Only the graph's start destination counts as top level, so the toolbar shows a
            // navigation button on every other destination.
            val topLevelDestinationIds: MutableSet<Int> = HashSet()
            topLevelDestinationIds.add(destination.findStartDestination().id)
            val appBarConfiguration = AppBarConfiguration(topLevelDestinationIds, null,
                DefaultFalseProvider)
            binding.toolbar.setupWithNavController(navController, appBarConfiguration)
            // Set after setupWithNavController so the close icon replaces the icon that call
            // installs.
            val drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_close)
            binding.toolbar.navigationIcon = drawable
        }

        tabContainer = TabHighlighter(this, viewModel)
        getContentView().recyclerView.addOnScrollListener(headerAdapter)
        // ChildDividerDecoration gets the secondary divider drawable and these four root view ids.
        getContentView().recyclerView.addItemDecoration(ChildDividerDecoration(
            AppCompatResources.getDrawable(requireContext(), R.drawable.divider_secondary),
            arrayOf(R.id.review_trip_root_view, R.id.trip_root_view, R.id.adapter_review_root_view,
            R.id.adapter_review_score_root_view)))

        // Observes the "update" flag in this entry's saved state for as long as the view lives.
        // TripRatingReplyFragment writes this key with putSavedValue just before it pops back.
        findNavController()?.currentBackStackEntry?.savedStateHandle?.let {
            it.getLiveData<Boolean>("update").observe(viewLifecycleOwner, ReviewsRefreshHandler(this))
        }

        viewModel.selectedTab.observe(viewLifecycleOwner, TabSelectedHandler(this))
    }

    /**
     * Passes true to refresh after an error.
     */
    override fun onErrorRetry() {
        viewModel.refresh(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears every scroll listener on the RecyclerView, including the pagination listener,
        // before the view goes away.
        tabContainer.detach()
        getContentView().recyclerView.clearOnScrollListeners()
    }
}
