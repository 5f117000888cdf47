/*
 * Lists a cancellation preview for a trip and routes the user's choice. The Koin view model is
 * built with the trip from TripCancelFragmentArgs. List data arrives in onListDataLoaded and goes
 * into a DelegatingAdapter made from one view-binding delegate, which receives the view model.
 * Item actions come back as ActionEvents: CANCEL_GUEST opens TripCancel with the event's item, and
 * KEEP_BOOKING pops this screen. A failed load is retried by asking the view model to load the
 * preview again.
 */
package io.galrerio.rentals.refactor.ui.fragment.trip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callbacks.DelegatingAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.calendar.views.BaseListFragment
import app.ui.delegates.bindingAdapterDelegate as DslViewBindingListAdapterDelegate
import com.karta.R
import app.databinding.LoadViewFragmentBinding
import app.ui.delegates.FooterLayoutInflater
import app.ui.delegates.TripCancelPreviewBinder
import app.ui.delegates.TripCancelPreviewDelegate
import app.ui.delegates.TripCancelPreviewGuestFilter
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.action.trip.TripCancelPreviewAction
import uicallbacks.BaseListStateView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.navigation.TripCancel
import app.navigation.TripCancelFragmentArgs
import app.trips.viewmodel.TripCancelPreviewViewModel
import androidx.navigation.fragment.findNavController

class TripCancelPreviewFragment : BaseListFragment() {

    /**
     * Set in onCreateView, so getContentView and onViewCreated work only after that has run.
     */
    private lateinit var binding: LoadViewFragmentBinding

    /**
     * navArgs is declared further down, but both properties are lazy delegates, so the order of
     * declaration does not matter.
     */
    private val viewModel: TripCancelPreviewViewModel by viewModel { parametersOf(navArgs.trip) }

    /**
     * Built on first use, and passing viewModel here creates the Koin view model at that point if
     * it does not exist yet.
     */
    private val cancelPreviewAdapter by lazy {
        DelegatingAdapter(
            DslViewBindingListAdapterDelegate(
                TripCancelPreviewBinder(),
                TripCancelPreviewGuestFilter,
                TripCancelPreviewDelegate(viewModel),
                FooterLayoutInflater
            )
        )
    }

    private val navArgs: TripCancelFragmentArgs by navArgs()

    /**
     * Each load replaces the adapter's items with the whole new list.
     */
    override fun onListDataLoaded(data: List<AdapterEntity>) {
        cancelPreviewAdapter.setItems(data)
    }

    override fun getDataSources(): Array<BaseViewModel> {
        return arrayOf(viewModel)
    }

    /**
     * The same instance that getDataSources returns.
     */
    override val listViewModel: BaseViewModel get() {
        return viewModel
    }

    /**
     * Does nothing, so the empty state's action has no effect on this screen.
     */
    override fun onEmptyAction() {

    }

    /**
     * The base handling runs first. Any event other than the two checked below gets only that base
     * handling.
     */
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        if (data is TripCancelPreviewAction.CANCEL_GUEST)
            // The event's item is passed as the argument of the TripCancel destination.
            findNavController()?.navigate(TripCancel(data.item))
        if (data is TripCancelPreviewAction.KEEP_BOOKING)
            // Leaving the preview keeps the booking as it is, because popBackStack only returns to
            // the previous destination.
            findNavController()?.popBackStack()
    }

    override fun getContentView(): BaseListStateView {
        return binding.loadView
    }

    override fun getAdapter(): DelegatingAdapter {
        return cancelPreviewAdapter
    }

    /**
     * A retry calls the view model's loader again rather than recreating the screen.
     */
    override fun onErrorRetry() {
        viewModel.loadCancellationPreview()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        // Unlike the cancel form, no navigation listener is set here, so the arrow keeps the
        // NavController's default up behavior.
        findNavController()?.let { navController ->
            binding.toolbar.setupWithNavController(navController, AppBarConfiguration(navController.graph))
            binding.toolbar.navigationIcon =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)

            // The title is set only when a nav controller was found, because it sits inside this
            // let block.
            binding.titleText.text = getString(R.string.trip_cancel_title)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false, and the binding is stored for the getters above.
        binding = LoadViewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }
}
