/*
 * Lets the host pick a request-booking reason from a radio group, then either confirm it or write
 * their own. The checked radio button's text is stored in the view model's mutableSelections. Both
 * buttons wrap that text in a ReviewReason for the next destination, and use an empty type when
 * nothing is chosen. When opened with a requestReason argument, the fragment stores the reason
 * under "reason" in the previous back stack entry's saved state and pops itself; an instantBook
 * argument also pops it. RequestBookingReasonObserver watches selectionsObservable with this
 * fragment.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties.booking

import lookup.resolveViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.calendar.views.BaseFragment
import com.karta.R
import app.databinding.RadioOptionsBaseBinding
import io.galrerio.rentals.refactor.data.host.ReviewReason
import app.calendar.state.BaseViewModel
import viewmodel.PropertyRequestBookingSettingsViewModel

class PropertyRequestBookingSettingsFragment : BaseFragment() {

    // Resolved lazily from this fragment's view model store
    val viewModel: PropertyRequestBookingSettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(this, PropertyRequestBookingSettingsViewModel::class, null)
    }
    private val args by navArgs<PropertyRequestBookingSettingsFragmentArgs>()
    lateinit var binding: RadioOptionsBaseBinding

    companion object {
        @JvmField
        val DEFAULT_COUNT = 0
    }

    override fun getDataSources(): Array<BaseViewModel> {
        return arrayOf()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingUtil.inflate<RadioOptionsBaseBinding>(
            inflater,
            R.layout.fragment_request_booking_settings,
            container,
            false
        ).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hand the chosen reason back to the previous screen and close this one
        args.requestReason?.let { reason ->
            navController?.previousBackStackEntry?.savedStateHandle?.set("reason", reason)
            navController?.popBackStack()
        }
        if (args.instantBook) {
            navController?.popBackStack()
        }
        navController?.let {
            binding.toolbar.setupWithNavController(
                it,
                AppBarConfiguration(it.graph)
            )
        }
        // Goes to confirm with the first flag true, using the selected radio text, or an empty
        // type if nothing is selected.
        binding.firstButton.setOnClickListener {
            ProfileFragmentDirections.toRequestBookingConfirmAction(
                true,
                ReviewReason(
                    type = settingsViewModel().mutableSelections.value ?: ""
                )
            ).also { action ->
                navController?.navigate(action)
            }
        }
        // Goes to the own-reason screen with the first flag false and passes along the current
        // selection in the same way.
        binding.secondButton.setOnClickListener {
            ProfileFragmentDirections.toRequestBookingOwnReasonAction(
                false,
                ReviewReason(
                    type = settingsViewModel().mutableSelections.value ?: ""
                )
            ).also { action ->
                navController?.navigate(action)
            }
        }
        // Stores the label text of the newly checked button; a checkedId with no matching
        // RadioButton, such as -1 when the group is cleared, leaves the selection unchanged.
        binding.radioGroup.setOnCheckedChangeListener { container, checkedId ->
            container?.findViewById<RadioButton>(checkedId)?.text?.let { reason ->
                settingsViewModel().mutableSelections.setValue(
                    reason.toString()
                )
            }
        }
        settingsViewModel().selectionsObservable.observe(viewLifecycleOwner, RequestBookingReasonObserver(this))
    }

    /**
     * Gives access to the lazily resolved view model; the first call triggers the resolution.
     */
    fun settingsViewModel(): PropertyRequestBookingSettingsViewModel = viewModel
}
