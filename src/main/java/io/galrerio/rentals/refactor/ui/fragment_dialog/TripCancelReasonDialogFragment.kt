/*
 * Shows a list of trip cancel reasons in a dialog. The view model is created with the guest flag
 * from the navigation arguments, and its state is observed. Only DataList states fill the adapter.
 * Each row is bound with a CancelReasonSelectHandler, so tapping a reason stores it under "update"
 * in the previous back stack entry and pops this dialog.
 */
package io.galrerio.rentals.refactor.ui.fragment_dialog

import app.ui.delegates.bindingAdapterDelegate as BindingAdapterDelegate
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.DelegatingAdapter
import com.karta.R
import app.ui.delegates.ParentLayoutInflater3
import app.ui.delegates.TripCancelReasonDelegate
import app.ui.delegates.TripReasonCancelBinder
import app.ui.delegates.tripReasonCancelMatcher as TripReasonCancelMatcher
import app.dialog.BaseDialogFragment
import dialogs.TripCancelReasonArgs
import org.koin.core.parameter.parametersOf
import io.galrerio.rentals.refactor.data.trip.TripReasonCancelItem
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.calendar.state.PagerState
import app.trips.viewmodel.TripCancelReasonViewModel

class TripCancelReasonDialogFragment : BaseDialogFragment() {

    private val navArgs: TripCancelReasonArgs by navArgs()

    // The view model receives the cancel reasons from the navigation arguments
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<TripCancelReasonViewModel> {
            parametersOf(navArgs.isGuest)
        }
    }

    /**
     * There is a single delegate for TripReasonCancelItem rows. The handler receives this fragment
     * so that a selection can close this dialog.
     */
    private val adapter by lazy {
        DelegatingAdapter(
            *arrayOf(
                BindingAdapterDelegate(
                    TripCancelReasonDelegate,
                    TripReasonCancelMatcher,
                    TripReasonCancelBinder(CancelReasonSelectHandler(this)),
                    ParentLayoutInflater3
                )
            )
        )
    }

    override val layout: Int
        get() = R.layout.dialog_fragment_recylcer

    override val titleRes: Int?
        get() = null

    override fun onContentReady() {
        // The !! throws if the layout has no recycler_view.
        childView.findViewById<RecyclerView>(R.id.recycler_view)!!.apply {
            // The qualified `this` is needed because, inside `apply`, a bare `adapter` would refer
            // to the RecyclerView's own property.
            adapter = this@TripCancelReasonDialogFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
        // Observing with viewLifecycleOwner stops updates when the view is destroyed. States other
        // than DataList are ignored, so the previously shown items stay.
        viewModel.state.observe(viewLifecycleOwner) {
            (it as? PagerState.DataList)?.let { list ->
                adapter.setItems(list.items)
            }
        }
    }
}
