/*
 * Shows the reservation cancel form and drives it from a TripCancelViewModel built for the trip in
 * the navigation arguments. onCreateView builds the binding by hand from the inflated layout, and
 * onViewCreated relies on it, so the two must run in that order. A tap on the reason field
 * navigates away, and the chosen reason comes back as a TripReasonCancelItem under "update" in
 * this entry's saved state. The cancel button calls cancelTrip, and the observed selectedReason
 * and cancelState streams are handed to small handler objects that receive this fragment.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.reservations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBindings
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.karta.R
import app.databinding.ViewVariantBinding
import app.host.fragment.FragmentClickListener
import app.host.fragment.FragmentClickListener2
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import navigation.navigateTo
import app.calendar.state.BaseViewModel
import app.trips.viewmodel.TripCancelViewModel
import app.calendar.views.BaseFragment
import navigation.getNavController
import io.galrerio.rentals.refactor.data.trip.TripReasonCancelItem
import io.galrerio.rentals.refactor.ui.fragment.profile.reservations.ReservationCancelTextWatcher as ReasonMessageWatcher

class ReservationCancelFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView once every required view is found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewVariantBinding
    private val navArgs: ReservationCancelFragmentArgs by navArgs()

    /**
     * Created by Koin on first access with navArgs.trip as its parameter, so the fragment's
     * arguments must already be set when it is first read.
     */
    val reservationViewModel by viewModel<TripCancelViewModel> {
        parametersOf(navArgs.trip)
    }

    override fun onPrepareLoad() {
        // When BaseFragment calls this hook, the success destination id and the controller are
        // passed to navigateTo; without a controller nothing happens.
        getNavController()?.run { navigateTo(R.id.reservation_cancel_success, this) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        c: ViewGroup?,
        s: Bundle?
    ): View? {
        // Inflated without attaching to the parent; the fragment framework attaches the returned
        // root.
        val view = inflater.inflate(R.layout.fragment_cancel_booking_host, c, false)
        // Each required view is looked up in turn; the first missing one is reported by its id.
        var id = R.id.cancel
        val cancel = ViewBindings.findChildViewById<MaterialButton>(view, R.id.cancel)
        if (cancel != null) {
            id = R.id.message_text
            val messageText = ViewBindings.findChildViewById<TextView>(view, R.id.message_text)
            if (messageText != null) {
                id = R.id.message_text2
                val messageText2 = ViewBindings.findChildViewById<TextView>(view, R.id.message_text2)
                if (messageText2 != null) {
                    id = R.id.reason
                    val reason = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.reason)
                    if (reason != null) {
                        id = R.id.reason_container
                        // reason_container, reason_message_container and text_title are only
                        // checked for presence; none of them is passed into the binding.
                        if (ViewBindings.findChildViewById<TextInputLayout>(view, R.id.reason_container) != null) {
                            id = R.id.reason_message
                            val reasonMessage =
                                ViewBindings.findChildViewById<TextInputEditText>(view, R.id.reason_message)
                            if (reasonMessage != null) {
                                id = R.id.reason_message_container
                                if (ViewBindings.findChildViewById<TextInputLayout>(
                                        view,
                                        R.id.reason_message_container
                                    ) != null
                                ) {
                                    id = R.id.scroll_view
                                    val scrollView = ViewBindings.findChildViewById<ScrollView>(view, R.id.scroll_view)
                                    if (scrollView != null) {
                                        id = R.id.text_title
                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.text_title) != null) {
                                            id = R.id.title_text
                                            val titleText =
                                                ViewBindings.findChildViewById<TextView>(view, R.id.title_text)
                                            if (titleText != null) {
                                                id = R.id.toolbar
                                                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                                                if (toolbar != null) {
                                                    // The root cast assumes the layout's root is a
                                                    // ConstraintLayout; any other root throws
                                                    // ClassCastException here.
                                                    binding = ViewVariantBinding(
                                                        view as ConstraintLayout,
                                                        cancel,
                                                        messageText,
                                                        messageText2,
                                                        reason,
                                                        reasonMessage,
                                                        scrollView,
                                                        titleText,
                                                        toolbar
                                                    )
                                                    return binding.root
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id assigned before the failed lookup, so if, say, message_text2 is
        // absent while cancel and message_text exist, the error names message_text2.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Throws if the fragment has no activity or the host is not an AppCompatActivity.
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(binding.toolbar)
        getNavController()?.let { navController ->
            val appBarConfiguration = AppBarConfiguration(navController.graph)
            binding.toolbar.setupWithNavController(navController, appBarConfiguration)
            // Set after setupWithNavController so this arrow replaces the icon that call puts on
            // the toolbar.
            binding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        }
        binding.message2.text = getString(R.string.trip_cancel_message2)
        // A tap on the reason field navigates with ReservationCancelFragmentArgs2(false); the
        // result is read from the "update" key observed below.
        binding.reason.setOnClickListener { getNavController()?.navigate(ReservationCancelFragmentArgs2(false)) }
        binding.reasonMessage.addTextChangedListener(ReasonMessageWatcher(this))
        binding.cancel.setOnClickListener { getViewModel().cancelTrip() }
        // Registers the button with the progress-button library under this fragment's lifecycle so
        // progress can later be drawn on it; the cast matches the library's TextView parameter.
        bindProgressButton(binding.cancel as TextView)
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // attached again on the next onViewCreated; the key "update" must match the one the
        // returning screen writes.
        getNavController()?.currentBackStackEntry?.savedStateHandle?.getLiveData<TripReasonCancelItem>("update")
            ?.observe(viewLifecycleOwner, CancelReasonSelectedHandler(this))
        getViewModel().selectedReason.observe(viewLifecycleOwner, CancelReasonTextUpdater(this))
        getViewModel().cancelState.observe(viewLifecycleOwner, CancelButtonUpdater(this))
    }

    fun getViewModel(): TripCancelViewModel = this.reservationViewModel

    /**
     * Hands the single view model to BaseFragment's data-source handling.
     */
    override fun getDataSources(): Array<BaseViewModel> = arrayOf(getViewModel())
}
