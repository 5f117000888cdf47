/*
 * Runs the property setup step of host onboarding: it inflates the setup layout, binds its views
 * by hand into a ConfirmFormBinding, and wires a counter, click listeners and two observers onto
 * them. onCreateView must set the lateinit binding before onViewCreated reads it. The counter's
 * values come from locationViewModel's occupancyLiveData, and that view model is built from the
 * listing held in the shared view model. When handleAction receives UPDATE_LISTING_ACTION, the
 * fragment moves on to the property price screen.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.fast

import org.koin.androidx.navigation.koinNavGraphViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import navigation.navigateTo
import app.calendar.views.BaseFragment
import com.github.razir.progressbutton.bindProgressButton
import com.karta.R
import app.databinding.ConfirmFormBinding
import app.host.fragment.CounterCountLambda
import app.host.fragment.FragmentClickListener2 as HostFragmentClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.host.fragment.NextButtonStateLambda
import app.host.fragment.PropertySetupOccupancyHandler
import io.galrerio.rentals.refactor.data.common.action.UpdateListingAction
import io.galrerio.rentals.refactor.ui.fragment.host.ClickActionListener
import io.galrerio.rentals.refactor.ui.fragment.host.FragmentClickListener
import io.galrerio.rentals.refactor.ui.view.CounterHostView
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.viewmodel.HostLandingViewModel
import app.viewmodel.HostListingViewModel

class PropertySetupFragment : BaseFragment() {
    lateinit var binding: ConfirmFormBinding

    // Shared with the other screens of the host onboarding navigation graph
    val sharedViewModel: HostLandingViewModel by koinNavGraphViewModel(R.id.host_become_standart_graph)
    /**
     * Koin creates this view model lazily on first access, passing the shared view model's current
     * listing as its parameter. That listing must already be set by then, because a null value
     * makes the !! throw a NullPointerException.
     */
    val locationViewModel: HostListingViewModel by viewModel {
        parametersOf(sharedViewModel.listingLiveData.value!!)
    }

    override fun getDataSources(): Array<BaseViewModel> = arrayOf(sharedViewModel)

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)

        // The base handling runs first for every event. Only an event equal to
        // UPDATE_LISTING_ACTION then leads to navigation, and that navigation is skipped when
        // navController is null.
        if (data == UpdateListingAction.UPDATE_LISTING_ACTION) {
            navController?.let { navigateTo(R.id.to_property_price, it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_host_property_setup, container, false)
        // id always holds the last ID looked up. When a lookup returns null, the chain falls
        // through with that ID still set, so the exception names the missing view. For example, if
        // the header is absent, id is R.id.header and the message names its resource.
        var id = R.id.bottomLayout
        val bottomLayout: LinearLayout? = ViewBindings.findChildViewById(view, id)
        if (bottomLayout != null) {
            id = R.id.close
            val close: FrameLayout? = ViewBindings.findChildViewById(view, id)
            if (close != null) {
                id = R.id.guest_counter
                val guestCounter: CounterHostView? = ViewBindings.findChildViewById(view, id)
                if (guestCounter != null) {
                    id = R.id.header
                    val header: TextView? = ViewBindings.findChildViewById(view, id)
                    if (header != null) {
                        id = R.id.next
                        val next: Button? = ViewBindings.findChildViewById(view, id)
                        if (next != null) {
                            id = R.id.shadowBottom
                            val shadowBottom: View? = ViewBindings.findChildViewById(view, id)
                            if (shadowBottom != null) {
                                id = R.id.skip_clear
                                val skipClear: TextView? = ViewBindings.findChildViewById(view, id)
                                if (skipClear != null) {
                                    // The inflated root is cast to ConstraintLayout, so the
                                    // layout's root must be one, or a ClassCastException is
                                    // thrown.
                                    binding = ConfirmFormBinding(
                                        view as ConstraintLayout, bottomLayout, close,
                                        guestCounter, header, next, shadowBottom, skipClear
                                    )
                                    return binding.layout
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The counter's title and callback are set before the observers below are registered.
        binding.input.setTitle(this@PropertySetupFragment.getString(R.string.host_landing_guests_count))
        binding.input.callBack = PropertySetupOccupancyHandler(this@PropertySetupFragment)
        //setup clicks
        binding.nameField.setOnClickListener(ClickActionListener(this@PropertySetupFragment, 12))
        binding.scrollView.setOnClickListener(FragmentClickListener(this@PropertySetupFragment, 9))
        binding.confirmButton.setOnClickListener(
            HostFragmentClickListener(
                this@PropertySetupFragment,
                5
            )
        )

        // The progress-button library needs the button bound to this lifecycle before it can show
        // progress on it.
        this@PropertySetupFragment.bindProgressButton(binding.confirmButton)

        // Both observers use viewLifecycleOwner, so they are removed when the fragment's view is
        // destroyed and are not added twice if the view is recreated.
        locationViewModel.occupancyLiveData.observe(this@PropertySetupFragment.viewLifecycleOwner,
            CounterCountLambda(this@PropertySetupFragment)
        )

        sharedViewModel.stateLiveData.observe(this@PropertySetupFragment.viewLifecycleOwner,
            NextButtonStateLambda(this@PropertySetupFragment)
        )
    }

    companion object {
        const val defaultArg = 0
    }
}
