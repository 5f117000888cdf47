/*
 * Shows a property's score items in a list and opens the matching edit screen when an item is
 * tapped. A PropertiesScoreViewModel built from the header item in the navigation arguments feeds
 * the list. A second view model is shared with the rest of the host_properties_score_graph.
 * onCreateView must run before onViewCreated and the base-class hooks, because they all read the
 * binding it creates. Item taps come back as actions, whose screen name picks the destination.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.delegates.bindingAdapterDelegate as ItemAdapterDelegate
import callbacks.DelegatingAdapter
import com.karta.R
import app.databinding.LoadingBindingBase
import app.ui.delegates.GuestRequirementDelegate
import app.ui.delegates.ParentViewBindingInflater
import app.ui.delegates.ParentViewInflaterD
import app.ui.delegates.PropertiesScoreBinder
import app.ui.delegates.PropertyScoreDelegate
import app.ui.delegates.PropertyScoreItemMatcher
import app.ui.delegates.ScoreProgressFilter
import app.ui.delegates.ScoreProgressInflater
import io.galrerio.rentals.refactor.data.common.action.property.PropertiesScoreAction
import app.media2.observeAndUnsubscribe
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.properties.PropertiesScoreViewModel
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import uicallbacks.BaseListStateView
import app.viewmodel.HostLandingViewModel
import app.calendar.views.BaseListFragment
import lookup.resolveViewModel
import io.galrerio.rentals.refactor.ui.fragment.properties.PropertiesScoreFragmentArgs as ScoreFragmentArgs

class PropertiesScoreFragment : BaseListFragment() {
    /**
     * Assigned only in onCreateView, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: LoadingBindingBase
    private val args: ScoreFragmentArgs by navArgs()
    /**
     * JvmName renames the generated getter so it does not clash with the public getViewModel()
     * below. Koin builds the view model on first access and passes args.headerItem, so the
     * navigation arguments must be present by then.
     */
    @get:JvmName("getScoreViewModel")
    private val viewModel: PropertiesScoreViewModel by viewModel {
        parametersOf(
            args.headerItem
        )
    }

    // shared with the other screens of the properties score graph
    @get:JvmName("getHostLandingViewModel")
    private val navController2: HostLandingViewModel by lazy {
        // Resolved lazily, on first use. getViewModelStoreOwner throws IllegalArgumentException if
        // the score graph is not on the back stack.
        findNavController()
            .getViewModelStoreOwner(R.id.host_properties_score_graph)
            .let { resolveViewModel(it, HostLandingViewModel::class) }
    }
    /**
     * The second delegate holds the view model, so building the adapter also creates the view
     * model.
     */
    private val scoreAdapter: DelegatingAdapter by lazy {
        DelegatingAdapter(
            *arrayOf(
                ItemAdapterDelegate(
                    ScoreProgressInflater,
                    ScoreProgressFilter,
                    GuestRequirementDelegate,
                    ParentViewInflaterD
                ),
                ItemAdapterDelegate(
                    userViewBinder = PropertiesScoreBinder,
                    payloadMatcher = PropertyScoreItemMatcher,
                    dataUpdate = PropertyScoreDelegate(viewModel),
                    viewBinder = ParentViewBindingInflater
                )
            )
        )
    }

    /**
     * Both view models go to the base fragment as sources, so asking for them here also resolves
     * the graph-scoped view model.
     */
    override fun getDataSources(): Array<BaseViewModel> {
        return arrayOf<BaseViewModel>(
            viewModel,
            navController2
        )
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * The base handling runs first. Only ScoreItem actions lead to navigation here.
     */
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        if (data is PropertiesScoreAction.ScoreItem) {
            // The screen name must match one of these strings exactly; any other name does
            // nothing. If there is no navController, each branch returns without navigating. Only
            // the price screen is sent the header item; the rest use plain action ids.
            when (data.propertyScoreItemData.nameScreen) {
                "screen title description" -> {
                   (navController ?: return).navigate(ActionOnlyNavDirections(R.id.open_title))
                }
                "screen location" -> {
                    (navController ?: return).navigate(ActionOnlyNavDirections(R.id.open_location))
                }
                "screen gallery" -> {
                    (navController ?: return).navigate(ActionOnlyNavDirections(R.id.open_gallery))
                }
                "screen amenities" -> {
                    (navController ?: return).navigate(ActionOnlyNavDirections(R.id.open_amenities))
                }
                "screen beds" -> {
                    (navController ?: return).navigate(ActionOnlyNavDirections(R.id.open_beds))
                }
                "screen booking" -> {
                    (navController ?: return).navigate(ActionOnlyNavDirections(R.id.open_book_settings))
                }
                "screen price" -> {
                    (navController ?: return).navigate(
                        OpenPrice(
                            args.headerItem
                        )
                    )
                }
            }
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_properties_score, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        setHasOptionsMenu(true)
        // the graph's start destination is the toolbar's top level destination
        navController?.apply {
            binding.toolbar.setupWithNavController(this, AppBarConfiguration(graph))
            // Assigned after setupWithNavController, so this back arrow replaces whatever icon the
            // setup set.
            binding.toolbar.navigationIcon =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        }
        // setup the recycler
        binding.loadView.binding.recyclerView.run {
            adapter = this@PropertiesScoreFragment.scoreAdapter
            // Uses the default vertical orientation.
            layoutManager = LinearLayoutManager(context)
        }
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed. A new
        // one is added on each view recreation.
        viewModel.listingDataLive.observe(viewLifecycleOwner, PropertiesScoreObserver(this))
        // Listens under the "update" key for the view's lifetime. It is skipped when there is no
        // navController.
        navController?.observeAndUnsubscribe(
            "update",
            viewLifecycleOwner,
            ScoreRefreshLambda(this)
        )
        // A second observer on the same LiveData. It is registered after the list observer, and
        // the two share its values.
        viewModel.listingDataLive.observe(viewLifecycleOwner, ListingTitleObserver(this))
    }

    override fun getContentView(): BaseListStateView {
        return binding.loadView
    }

    /**
     * Retrying after an error reloads the score from the view model.
     */
    override fun onErrorRetry() {
        viewModel.loadScore()
    }

    /**
     * The empty-state action reloads the same data that retry does.
     */
    override fun onEmptyAction() {
        viewModel.loadScore()
    }

    /** The names the screen's helpers read. */
    fun getViewModel() = viewModel
    /**
     * Public accessors for the private properties, under the JVM names the JvmName annotations
     * keep free.
     */
    fun getNavController2() = navController2

    override fun getAdapter(): DelegatingAdapter {
        return scoreAdapter
    }
}
