package io.galrerio.rentals.refactor.ui.fragment.profile.reviews

import common.getViewModel
import a6.setupWithNavController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.v0_2
import com.google.android.material.tabs.TabLayout
import com.karta.R
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavGraph
import app.verify.TripReviewsViewModel
import fb.createDirections
import fb.parametersOf
import h4.Suppliers
import app.reviews.ActionLeaveReviewGuest
import app.reviews.ActionLeaveReviewHost
import app.reviews.ActionRatingsReply
import app.reviews.ActionReviewsReply
import app.reviews.DefaultFalseProvider
import app.reviews.ReviewsArgs
import app.reviews.ReviewsRefreshHandler
import app.reviews.TabSelectedHandler
import app.reviews.TripDetailsAction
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
import app.calendar.nav.LambdaWrapper
import y2.ResourcesHelper
import app.databinding.ProfileBaseBinding
import java.util.HashSet
import androidx.navigation.fragment.findNavController

class ReviewsFragment : BaseListFragment(), ProfileTabsListener {

    /**
     * Assigned in onCreateView; contentView and tabLayout throw if read before then.
     */
    private lateinit var binding: ProfileBaseBinding
    private lateinit var tabContainer: TabHighlighter
    /**
     * Arguments are read lazily, so the first access must come after the fragment has arguments;
     * with none it throws IllegalStateException.
     */
    private val viewModelLazy by NavArgsLazy(ReviewsArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun navigateToSearch() {
        findNavController()?.navigate(createDirections(1))
    }

    /**
     * LazyThreadSafetyMode.NONE means no locking, so the view model must first be touched on a
     * single thread.
     */
    private val viewModel: TripReviewsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(this, TripReviewsViewModel::class) { parametersOf(viewModelLazy.trip) }
    }

    override val primaryViewModel: BaseViewModel
        get() = viewModel

    /**
     * The same view model serves as both the primary source and the only data source.
     */
    override val dataSources: Array<BaseViewModel>
        get() = arrayOf(viewModel)

    override val contentView: LoadView
        get() = binding.loadView

    /**
     * The delegates capture viewModel, so the first use of the adapter also creates the view
     * model.
     */
    override val adapter: DelegatingAdapter by lazy {
        DelegatingAdapter(
            JdAdapterDelegate(TripWithoutReviewInflater,
                TripItemPredicate3, AccountTypeBinder(viewModel,
                    viewModel.userService.accountType),
                GroupViewInflater),
            JdAdapterDelegate(ReviewTripInflater,
                TripReviewApartmentFilter, BindingDelegate, ViewGroupInflaterExtra),
            JdAdapterDelegate(TripReviewRatingBinding,
                TripReviewRatingItemPredicate, ActionBinder(viewModel), ParentViewBindingFactory3),
            v0_2.p(viewModel, null),
            JdAdapterDelegate(ReviewsScoreInflater,
                ScoreReviewEntityPredicate, ItemAttachBinder, ParentInflaterG2)
        )
    }

    override fun showEntities(data: List<AdapterEntity>) {
        adapter.submitList(data)
    }

    private val headerAdapter: PaginationScrollListener by lazy { PaginationScrollListener(viewModel) }

    override fun handleAction(data: ActionEvent) {
        // The base handling runs first; action types not matched below get no navigation here.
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

    override val tabLayout: TabLayout
        get() = binding.tabLayout

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reviews, container, false, null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)

        // With no NavController the toolbar is left unwired and keeps its default icon.
        findNavController()?.let { navController ->
            val destination = navController.graph
            val topLevelDestinationIds: MutableSet<Int> = HashSet()
            // Only the graph's start destination counts as top level, so every other destination
            // gets an Up control.
            topLevelDestinationIds.add(NavGraph.findStartDestination(destination).id)
            val appBarConfiguration = Suppliers(topLevelDestinationIds, null,
                LambdaWrapper(DefaultFalseProvider, 13))
            binding.toolbar.setupWithNavController(navController, appBarConfiguration)
            // Assigned after setupWithNavController so this close icon replaces whatever icon the
            // setup applied.
            val drawable = ResourcesHelper.DrawableResolver.getDrawable(requireContext(), R.drawable.ic_close)
            binding.toolbar.navigationIcon = drawable
        }

        tabContainer = TabHighlighter(this, viewModel)
        contentView.binding.recyclerView.h(headerAdapter)
        contentView.binding.recyclerView.g(ChildDividerDecoration(
            ResourcesHelper.DrawableResolver.getDrawable(requireContext(), R.drawable.divider_secondary),
            R.id.review_trip_root_view, R.id.trip_root_view, R.id.adapter_review_root_view,
            R.id.adapter_review_score_root_view))

        // The key "update" must match the one TripRatingReplyFragment writes with putSavedValue
        // before leaving. Renaming either side silently stops the list refreshing after a reply.
        findNavController()?.f()?.savedStateHandle?.let {
            it.getLiveData<Any>("update").observe(viewLifecycleOwner, ReviewsRefreshHandler(this))
        }

        viewModel.selectedTab.observe(viewLifecycleOwner, TabSelectedHandler(this))
    }

    override fun onRefresh() {
        viewModel.reload(true)
    }

    /**
     * tabContainer is only assigned in onViewCreated, so this must not run without a prior
     * onViewCreated, or the lateinit read throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        tabContainer.detach()
        contentView.binding.recyclerView.l()
    }
}
