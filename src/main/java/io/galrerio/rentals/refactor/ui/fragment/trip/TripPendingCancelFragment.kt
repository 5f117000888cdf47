/*
 * Shows the pending-cancel screen for a trip. It inflates its layout by hand, checks that every
 * required view exists and wraps some of them in a ToolbarContainerBinding, then fills the text
 * with the host's user name. The trip comes from navigation arguments and is also handed to
 * TripCancelViewModel through Koin parameters. The action button's state follows cancelState
 * through TripPendingCancelButtonBinder. onCreateView must succeed before onViewCreated runs,
 * because binding is lateinit.
 */
package io.galrerio.rentals.refactor.ui.fragment.trip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import app.calendar.views.BaseFragment
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.button.MaterialButton
import com.karta.R
import app.databinding.ToolbarContainerBinding
import app.directions.GlobalToMain
import app.navigation.TripPendingCancelButtonBinder
import app.navigation.TripPendingCancelFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.calendar.state.BaseViewModel
import app.trips.viewmodel.TripCancelViewModel
import androidx.viewbinding.ViewBindings
import app.listeners.ClickRouter

class TripPendingCancelFragment : BaseFragment() {

    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ToolbarContainerBinding

    private val tripViewModel by navArgs<TripPendingCancelFragmentArgs>()

    /**
     * Koin creates this lazily with the trip as its definition parameter, so the navigation
     * arguments must be readable on first access.
     */
    val cancelViewModel: TripCancelViewModel by viewModel {
        parametersOf(tripViewModel.trip)
    }

    /**
     * cancelViewModel is the only data source given to BaseFragment.
     */
    override fun getDataSources(): Array<BaseViewModel> =
        arrayOf(cancelViewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_trip_pending_cancel, container, false)
        // Every required view must exist; the id of the first missing one is reported.
        var missingId = R.id.description
        // Each nested check moves missingId on before looking up the next view, so on failure it
        // holds the id that was not found; for example, if ok_btn is absent, missingId is
        // R.id.ok_btn.
        val description = ViewBindings.findChildViewById(view, R.id.description) as TextView?
        if (description != null) {
            missingId = R.id.header
            // header, success_icon and text_title are only checked for presence and are not passed
            // into the binding.
            if (ViewBindings.findChildViewById(view, R.id.header) as TextView? != null) {
                missingId = R.id.ok_btn
                val okBtn = ViewBindings.findChildViewById(view, R.id.ok_btn) as MaterialButton?
                if (okBtn != null) {
                    missingId = R.id.success_icon
                    if (ViewBindings.findChildViewById(view, R.id.success_icon) as ImageView? != null) {
                        missingId = R.id.text_title
                        if (ViewBindings.findChildViewById(view, R.id.text_title) as TextView? != null) {
                            missingId = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar?
                            if (toolbar != null) {
                                // The root must be a ConstraintLayout or the cast throws; the
                                // binding keeps the root, description, okBtn and toolbar.
                                binding = ToolbarContainerBinding(
                                    view as ConstraintLayout,
                                    description,
                                    okBtn,
                                    toolbar,
                                    1
                                )
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when some lookup returned null; getResourceName turns the id
        // into its full resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            // The toolbar's navigation icon behaves like a system back press.
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

            titleView.text = getString(
                R.string.trip_pending_cancel_description_text,
                tripViewModel.trip.host.getUserName(requireContext())
            )

            actionButton.setOnClickListener(ClickRouter(this@TripPendingCancelFragment, 3))

            // bindProgressButton must run before any progress state is shown on actionButton.
            bindProgressButton(actionButton)

            // Observing with viewLifecycleOwner stops updates when the view is destroyed, even if
            // the fragment itself lives on.
            cancelViewModel.cancelState.observe(
                viewLifecycleOwner,
                TripPendingCancelButtonBinder(this@TripPendingCancelFragment)
            )
        }
    }

    override fun onPrepareLoad() {
        // navController is nullable, so when it is null nothing is navigated.
        navController?.navigate(GlobalToMain(2))
    }

    companion object {

        private const val ARG_INDEX = 0
    }
}
