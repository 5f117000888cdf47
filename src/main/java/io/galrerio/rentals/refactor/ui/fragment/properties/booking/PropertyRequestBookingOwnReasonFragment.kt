/*
 * Lets the host type their own reason for request booking and sends it on to the confirm screen. A
 * PropertyRequestOwnReasonTextWatcher is attached to the text field with this fragment. The view
 * model's ownReasonTextObservable drives OwnReasonTextObserver, which enables the primary button
 * only for non-blank text. The binding is set in onCreateView and must exist before onViewCreated
 * attaches the listeners.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties.booking

import lookup.resolveViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.calendar.views.BaseFragment
import com.karta.R
import app.databinding.ReasonFormBaseBinding
import io.galrerio.rentals.refactor.data.host.ReviewReason
import app.calendar.state.BaseViewModel
import app.booking.settings.PropertyRequestBookingViewModel

class PropertyRequestBookingOwnReasonFragment : BaseFragment() {

    companion object {
        @JvmField
        val DEFAULT_COUNT = 0
    }

    // Resolved lazily from this fragment's view model store
    val viewModel: PropertyRequestBookingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(this, PropertyRequestBookingViewModel::class, null)
    }

    lateinit var binding: ReasonFormBaseBinding

    /** The view model, for the text watcher. */
    fun ownReasonViewModel(): PropertyRequestBookingViewModel = viewModel

    override fun getDataSources(): Array<BaseViewModel> = arrayOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingUtil.inflate<ReasonFormBaseBinding>(
            inflater,
            R.layout.fragment_request_booking_own_reason,
            container,
            false
        ).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController?.let {
            binding.toolbar.setupWithNavController(
                it,
                AppBarConfiguration(it.graph)
            )
        }
        // Builds a ReviewReason from whatever the field holds at click time and navigates to
        // confirm with the first flag false.
        binding.primaryButton.setOnClickListener {
            ProfileFragmentDirections.toRequestBookingConfirmAction(
                false,
                ReviewReason(
                    type = binding.ownReason.text.toString()
                )
            ).also { action ->
                navController?.navigate(action)
            }
        }
        // Returns to the previous screen without handing any reason back.
        binding.secondaryButton.setOnClickListener {
            navController?.popBackStack()
        }
        binding.ownReason.addTextChangedListener(
            PropertyRequestOwnReasonTextWatcher(
                this
            )
        )
        // Bound to viewLifecycleOwner, so button state updates stop once the view is destroyed,
        // even while the fragment itself lives on.
        viewModel.ownReasonTextObservable.observe(viewLifecycleOwner, OwnReasonTextObserver(this))
    }
}
