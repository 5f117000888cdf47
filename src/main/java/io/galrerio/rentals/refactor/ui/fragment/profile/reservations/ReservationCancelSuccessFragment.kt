/*
 * Shows the confirmation screen after a reservation is cancelled and leads the user out of the
 * cancel flow. onCreateView inflates the layout and binds its views by hand, failing with the name
 * of the first missing one. onViewCreated makes the toolbar the action bar and takes over the
 * close icon, the button and the system back key. The close icon and the button both pop the back
 * stack up to and including the reservation details host. The back key goes to
 * ReservationCancelBackCallback. No view models feed this screen.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.reservations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.karta.R
import app.databinding.ToolbarBinding
import app.calendar.state.BaseViewModel
import app.calendar.views.BaseFragment
import navigation.getNavController

class ReservationCancelSuccessFragment : BaseFragment() {

    /**
     * Set only when every required view is found; otherwise onCreateView throws and it stays
     * unassigned.
     */
    lateinit var binding: ToolbarBinding

    override fun getDataSources(): Array<BaseViewModel> =
        emptyArray()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_trip_cancel_success_host, container, false)
        // Id of the view currently looked up, reported if it is missing
        var missingId = R.id.description
        // Views are checked in a fixed order, and missingId moves forward before each lookup, so
        // the exception names the first absent view. For example, if description and header exist
        // but ok_btn does not, the chain stops with missingId equal to R.id.ok_btn.
        if (ViewBindings.findChildViewById<TextView>(view, R.id.description) != null) {
            missingId = R.id.header
            val header = ViewBindings.findChildViewById<TextView>(view, R.id.header)
            if (header != null) {
                missingId = R.id.ok_btn
                val okButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.ok_btn)
                if (okButton != null) {
                    missingId = R.id.success_icon
                    val successIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.success_icon)
                    if (successIcon != null) {
                        missingId = R.id.text_title
                        val textTitle = ViewBindings.findChildViewById<TextView>(view, R.id.text_title)
                        if (textTitle != null) {
                            missingId = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                            if (toolbar != null) {
                                // The layout root must be a ConstraintLayout or this cast throws
                                // ClassCastException.
                                binding = ToolbarBinding(
                                    view as ConstraintLayout,
                                    header,
                                    okButton,
                                    successIcon,
                                    textTitle,
                                    toolbar
                                )
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored id into a
        // readable name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity as AppCompatActivity
        // fourthView serves as the action bar and also carries the navigation setup below.
        activity.setSupportActionBar(binding.fourthView)
        getNavController()?.let {
            binding.fourthView.setupWithNavController(it, AppBarConfiguration(it.graph))
            binding.fourthView.navigationIcon =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_close)
            // Replaces the default up handling so the close icon leaves the whole flow, popping
            // through navigation_reservation_details_host_fragment inclusively.
            binding.fourthView.setNavigationOnClickListener {
                getNavController()?.popBackStack(
                    R.id.navigation_reservation_details_host_fragment,
                    true
                )
            }
        }
        // Tied to the view lifecycle, so the callback added by each onViewCreated is removed when
        // that view is destroyed.
        val callback = ReservationCancelBackCallback(this)
        val dispatcher = requireActivity().onBackPressedDispatcher
        dispatcher.addCallback(viewLifecycleOwner, callback)
        // Same inclusive pop as the close icon, so both exits land at the same place.
        binding.button.setOnClickListener {
            getNavController()?.popBackStack(
                R.id.navigation_reservation_details_host_fragment,
                true
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
