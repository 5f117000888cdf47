/*
 * Lets a host choose a reason for cancelling a booking request, then moves on to the next step.
 * Koin builds the reason model from the reservation data in the navigation arguments. The radio
 * group and the free-text field both feed selectReason, and the model's declineReasonState decides
 * whether Next is enabled. Action events from the model arrive in handleAction, which turns them
 * into a navigation direction carrying the reservation and the chosen reason key. When the screen
 * is opened with a decline result in its arguments, it stores that result for the previous screen
 * and pops itself.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.booking_request

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.calendar.views.BaseFragment
import app.bookingrequest.nav.CancelBookingRequestReasonAction
import app.bookingrequest.nav.CancelReasonBookingRequestFragmentArgs
import app.bookingrequest.nav.CancelRequestImageFragmentAction
import com.karta.R
import app.databinding.RadioOptionsBaseBinding2 as FragmentCancelBookingRequestReasonBinding
import app.host.calendar.DeclineReasonViewModel
import app.media2.putSavedValue
import io.galrerio.rentals.refactor.data.common.action.cancelBookingRequest.CancelBookingRequest
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel

class CancelReasonBookingRequestFragment : BaseFragment() {
    /**
     * Created lazily on first access, so navArgs must already be readable by then, which holds
     * once the fragment has its arguments.
     */
    internal val reasonViewModel: DeclineReasonViewModel by viewModel {
        parametersOf(navArgs.reservationData)
    }

    /** The screen's model, under the name the shared click hub reads. */
    internal val viewModel get() = reasonViewModel

    lateinit var binding: FragmentCancelBookingRequestReasonBinding

    private val navArgs: CancelReasonBookingRequestFragmentArgs by navArgs()

    /**
     * Returns the reason model as the screen's single data source.
     */
    override fun getDataSources(): Array<BaseViewModel>? =
        arrayOf(reasonViewModel)

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)

        // Both routes carry the reservation and the key of the current decline reason. The !!
        // makes a NullPointerException if either event comes before any reason is set. Any other
        // event ends in IllegalStateException, after the base class has already handled it.
        val directions = when (data) {
            CancelBookingRequest.CANCEL_BOOKING_IMAGE_REQUEST -> CancelRequestImageFragmentAction(
                reasonViewModel.reservationData,
                reasonViewModel.declineReasonState.value!!.key
            )
            CancelBookingRequest.CANCEL_BOOKING_REQUEST -> CancelBookingRequestReasonAction(
                reasonViewModel.reservationData,
                reasonViewModel.declineReasonState.value!!.key
            )
            else -> throw IllegalStateException("Wrong data action in cancel reason fragment")
        }
        // With no nav controller, nothing navigates and no error is raised.
        navController?.navigate(directions)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_cancel_booking_request_reason,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A decline result was passed in: hand it back to the previous screen and leave
        if (navArgs.declineDataAction != null) {
            // The method does not return after popping, so the toolbar, listeners and observer
            // below are still set up on this view.
            navController?.let {
                it.putSavedValue("decline data", navArgs.declineDataAction)
                it.popBackStack()
            }
        }

        navController?.let {
            // An AppBarConfiguration built from the whole graph treats only its start destination
            // as top level. The toolbar shows an up control on other screens, and its icon is then
            // replaced with ic_arrow_back.
            val appBarConfig = AppBarConfiguration(it.graph)
            binding.toolbar.setupWithNavController(it, appBarConfig)
            binding.toolbar.navigationIcon =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        }

        with(binding) {
            nextButton.setOnClickListener { reasonViewModel.onNextClick() }
            // The "other" text is read when the checked radio changes, and passed again as it is
            // typed (with no radio checked, a typed text is the "other" reason).
            radioGroup.setOnCheckedChangeListener { _, checkedId ->
                reasonViewModel.selectReason(checkedId, otherEdittext.text.toString())
            }
            otherEdittext.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    reasonViewModel.selectReason(radioGroup.checkedRadioButtonId, s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        // Next is enabled when the chosen reason needs no extra message, or when the "other" field
        // has text. This is re-checked when the decline state changes, which typing also triggers.
        reasonViewModel.declineReasonState.observe(viewLifecycleOwner) {
            binding.nextButton.isEnabled =
                !reasonViewModel.needOtherReasonMessage || binding.otherEdittext.length() > 0
        }
    }
}
