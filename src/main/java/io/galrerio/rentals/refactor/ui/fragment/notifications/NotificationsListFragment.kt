/*
 * Shows the notifications feed on top of BaseListFragment, with one NotificationsListViewModel
 * acting as list source and state holder, and feeding the scroll pagination listener. The base
 * class gets its adapter, data sources and content view from the overrides here. Through the other
 * overrides it hands back loaded items, empty-state data and retry requests. onCreateView inflates
 * the binding. onViewCreated then makes the toolbar the action bar, links it to navigation when a
 * controller exists and attaches paging on scroll. An empty feed is rewritten into a
 * notifications-specific empty state.
 */
package io.galrerio.rentals.refactor.ui.fragment.notifications

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import callbacks.DelegatingAdapter
import com.karta.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.databinding.LoadToolbarBindingBase
import app.ui.delegates.InboxDelegateSetup
import app.ui.delegates.NotificationItemBinder
import app.ui.delegates.NotificationItemPredicate
import app.ui.delegates.ParentInflaterProviderB
import app.ui.delegates.bindingAdapterDelegate as AdapterDelegate
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.ErrorEmptyViewData
import app.ui.PaginationScrollListener
import app.calendar.state.BaseViewModel
import app.calendar.state.PagerState
import app.viewmodel.NotificationsListViewModel
import app.calendar.views.BaseListFragment
import navigation.getNavController

/**
 * A simple [Fragment] subclass.
 *
 */
class NotificationsListFragment : BaseListFragment() {

    /**
     * Created on first use without locking, so only the main thread may touch it. The same
     * instance backs listViewModel, getDataSources and the scroll listener.
     */
    private val notificationsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<NotificationsListViewModel>()
    }

    private lateinit var binding: LoadToolbarBindingBase

    /**
     * Built on the first getAdapter call and returned on every later one, so the base class always
     * gets the same adapter.
     */
    private val delegatesAdapter by lazy {

        DelegatingAdapter(
            AdapterDelegate(
                NotificationItemBinder,
                NotificationItemPredicate,
                InboxDelegateSetup,
                ParentInflaterProviderB
            )
        )
    }


    private val adapter by lazy {
        NotificationsAdapter(requireContext())
    }


    override val listViewModel: BaseViewModel
        get() = notificationsViewModel

    override fun getAdapter(): DelegatingAdapter = delegatesAdapter

    override fun getDataSources(): Array<BaseViewModel> {
        return arrayOf(notificationsViewModel)
    }

    override fun onListDataLoaded(list: List<AdapterEntity>) {
        // Loaded items are assigned to the swipe-delete NotificationsAdapter's items, not to
        // delegatesAdapter.
        adapter.items = list
    }

    override fun onEmptyViewData(emptyViewData: ErrorEmptyViewData.EmptyViewData) {
        // The list view draws the state after this call, so the feed's own empty view replaces the
        // state; set again, it reaches this call carrying that view and stops here.
        if (emptyViewData.description == R.string.notifications_no) return
        // Example: at a display density of 2.0, the 110 dp width becomes 220 px.
        notificationsViewModel.state.value = PagerState.EmptyState(ErrorEmptyViewData.EmptyViewData(
            description = R.string.notifications_no,
            imageSrc = R.drawable.ic_notifications_empty,
            sizeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 110f, requireContext().resources.displayMetrics
            )
        ))
    }

    /**
     * binding is lateinit, so calling this before onCreateView throws.
     */
    override fun getContentView() = binding.loadView

    override fun onErrorRetry() {
        notificationsViewModel.refresh(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_notifications_list, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the host activity is not an AppCompatActivity.
        val activity =  (this.activity as AppCompatActivity)

        activity.setSupportActionBar(binding.toolbar)

        setHasOptionsMenu(true)

        // With no controller, the toolbar gets no navigation setup and no close icon.
        getNavController()?.let {nc ->

            // the graph's start destination is the only top-level destination
            val appB = AppBarConfiguration(nc.graph)
            binding.toolbar.setupWithNavController(nc, appB)
            // Set after setupWithNavController so the close drawable replaces whatever icon that
            // call applied.
            binding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_close)
        }

        // The listener receives the view model itself, so scroll-driven paging uses the same
        // source that fills the list.
        binding.loadView.binding.recyclerView.addOnScrollListener(PaginationScrollListener(notificationsViewModel))
    }

    override fun onEmptyAction() {

    }
}
