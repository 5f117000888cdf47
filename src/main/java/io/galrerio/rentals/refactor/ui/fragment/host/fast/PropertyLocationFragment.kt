/*
 * Runs the property-location step of the host flow. It inflates the view binding, attaches click
 * listeners to five views, and watches the selected region in a HostLandingViewModel. That view
 * model is scoped to the host_become_standart_graph navigation graph, so other fragments in that
 * graph get the same instance. When no region is held yet, the screen shows a prompt and keeps
 * next disabled. Later region values go to PropertyLocationRegionHandler. An UPDATE_LISTING_ACTION
 * event moves on to guest selection, and navigateToLocation opens the location picker.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.fast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.calendar.views.BaseFragment
import com.karta.R
import databinding.FragmentHostPropertyLocationBinding
import io.galrerio.rentals.refactor.data.common.action.UpdateListingAction
import app.host.fragment.FragmentClickListener2 as BaseBottomSheetFragmentListener
import io.galrerio.rentals.refactor.ui.fragment.host.FragmentClickListener as HostFragmentMethodListener
import org.koin.androidx.navigation.koinNavGraphViewModel
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.ui.fragment.host.FragmentClickListener
import app.host.fragment.FragmentClickListener2
import app.host.fragment.PropertyLocationRegionHandler
import app.host.fragment.FragmentClickListener2 as HostBottomSheetInfoCollector
import io.galrerio.rentals.refactor.ui.fragment.host.ClickActionListener
import app.viewmodel.HostLandingViewModel
import navigation.navigateTo

class PropertyLocationFragment : BaseFragment() {

    /**
     * Set only in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHostPropertyLocationBinding

    val viewModel: HostLandingViewModel by koinNavGraphViewModel(R.id.host_become_standart_graph)

    /**
     * Hands this single view model to BaseFragment as the fragment's data source.
     */
    override fun getDataSources(): Array<BaseViewModel> {
        return arrayOf(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached to container here (false) because the fragment manager adds the
        // returned view itself.
        return FragmentHostPropertyLocationBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener(
            ClickActionListener(
                this, 9
            )
        )
        // The three imports aliased here all refer to FragmentClickListener2, so locationLayout,
        // locationName and icAddRemove share one listener class with code 2.
        binding.locationLayout.setOnClickListener(
            BaseBottomSheetFragmentListener(
                this, 2
            )
        )
        binding.next.setOnClickListener(
            HostFragmentMethodListener(
                this, 6
            )
        )
        binding.locationName.setOnClickListener(
            HostBottomSheetInfoCollector(
                this, 2
            )
        )
        binding.icAddRemove.setOnClickListener(
            FragmentClickListener2(
                this, 2
            )
        )
        // No location chosen yet: show the prompt and keep "next" disabled
        if (viewModel.regionLiveData.value == null) {
            binding.icAddRemove.setImageResource(R.drawable.ic_add_child)
            binding.locationName.setText(R.string.host_landing_choose_location)
            binding.next.isEnabled = false
        }
        // The observer is registered after the initial empty-state setup, and it is tied to
        // viewLifecycleOwner, so it stops when this view is destroyed.
        viewModel.regionLiveData.observe(viewLifecycleOwner, PropertyLocationRegionHandler(this))
    }

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        if (data == UpdateListingAction.UPDATE_LISTING_ACTION) {
            // If navController is null, let is skipped and no navigation happens.
            navController?.let { navigateTo(R.id.to_select_guests, it) }
        }
    }

    fun navigateToLocation() {
        navController?.let { navigateTo(R.id.to_select_location, it) }
    }
}
