/*
 * Drives the host's star-rating step of the leave-review flow. It binds a view model scoped to the
 * leave-review navigation graph, so the screens after this one share the same review state. The
 * three star views write into that model, and a pair of yes/no buttons reflects its canSubmit
 * flag. The action button moves on to the message screen with the same trip. Loading events lock
 * touches on the whole window and dim the content until the matching stop event arrives.
 */
package io.galrerio.rentals.refactor.ui.fragment.trip.review_host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.karta.R
import io.galrerio.rentals.refactor.data.common.action.trip.TripReviewRatingReplyAction
import io.galrerio.rentals.refactor.utils.profile.AccountType
import app.trips.viewmodel.TripLeaveReviewViewModel
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.navigation.trip.ToPastTrip
import app.navigation.trip.ActionMessage
import app.navigation.trip.TripReviewStarsFragmentArgs
import org.koin.androidx.navigation.koinNavGraphViewModel as sharedGraphViewModel
import org.koin.core.parameter.parametersOf
import app.calendar.views.BaseFragment
import app.listeners.ViewClickListener
import views.setVisible as ShowProgress
import app.databinding.TripReviewBinding4 as FragmentTripReviewStarsHostBinding
import androidx.navigation.fragment.findNavController

class TripReviewStarsFragment : BaseFragment() {

    private lateinit var binding: FragmentTripReviewStarsHostBinding
    /**
     * Carries the trip, which goes to the view model and to the message screen, and an optional
     * deep-link rating that is applied once the view exists.
     */
    val args: TripReviewStarsFragmentArgs by navArgs()

    // Shared by the screens of the leave-review navigation graph
    internal val viewModel: TripLeaveReviewViewModel by sharedGraphViewModel(R.id.leave_review_host_graph) {
        // These parameters are used only when the graph-scoped instance is first created; later
        // screens in the graph get that same instance back.
        parametersOf(args.trip, AccountType.HOST)
    }

    override fun handleAction(data: ActionEvent) {
        // The base handling runs first; any event not matched below is left to it alone.
        super.handleAction(data)
        when(data) {
            // The flag is set on the activity window, so it blocks touches on every view until
            // StopLoadInfoTrip clears it; the two events must come in pairs.
            TripReviewRatingReplyAction.LoadingInfoTrip -> {
                // Block touches while the trip info is loading
                requireActivity().window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
                binding.progress.ShowProgress(true)
                binding.contentLayout.alpha = 0.5f
            }
            TripReviewRatingReplyAction.StopLoadInfoTrip -> {
                requireActivity().window.clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
                binding.progress.ShowProgress(false)
                binding.contentLayout.alpha = 1.0f
            }
            TripReviewRatingReplyAction.CloseScreen -> {
                findNavController()?.popBackStack()
            }
            TripReviewRatingReplyAction.ScreenPastTrip -> {
                findNavController()?.navigate(ToPastTrip())
            }
        }
    }

    /**
     * Keeps the two answer buttons mutually exclusive: with canSubmit true only cancelButton is
     * selected, and with false only saveButton is.
     */
    private fun updateStarSelection() {
        binding.apply {
            saveButton.isSelected = !viewModel.canSubmit
            cancelButton.isSelected = viewModel.canSubmit
        }
    }

    /** The review state that the click hub's two-button choice writes. */
    fun getState() = viewModel

    /**
     * Re-syncs the buttons after canSubmit has changed elsewhere; it changes no state itself.
     */
    fun toggleScoresOption() = updateStarSelection()

    /** The host's review goes on with the message screen. */
    fun goNext() {
        // Only the trip travels as an argument; the review state reaches the next screen through
        // the graph-scoped view model.
        navController?.navigate(ActionMessage(args.trip))
    }

    /** The star views have written their values into the view model; the review goes on. */
    private fun TripLeaveReviewViewModel.commitStarValue() = goNext()

    override fun getDataSources(): Array<BaseViewModel> = arrayOf(viewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_trip_review_stars_host, container, false)
        binding.bindReviewModel(viewModel)
        binding.bindTrip(args.trip)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.apply {
            // Each star view gets the same view model, so all three write into one review state.
            starThree.setContainer(viewModel)
            starOne.setContainer(viewModel)
            starTwo.setContainer(viewModel)
        }


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar.toolBar)
        binding.toolbar.toolBar.also { toolBar->
            findNavController()?.let { navController->
                val configuration = AppBarConfiguration(navController.graph) { false }
                toolBar.setupWithNavController(navController, configuration)
                // Set after setupWithNavController so that this drawable replaces the up icon the
                // setup call installs.
                toolBar.navigationIcon =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
            }
        }
        // "next" commits the rating; the review goes on with the message.
        binding.actionButton.setOnClickListener {
            viewModel.commitStarValue()
        }

        args.deepLinkRating?.let { deepLinkRating ->
            viewModel.applyDeepLinkRating(deepLinkRating)
        }

        // "yes" (cancelButton) and "no" (saveButton) answer whether the host recommends the guest.
        binding.cancelButton.setOnClickListener {
            viewModel.canSubmit = true
            updateStarSelection()
        }
        binding.saveButton.setOnClickListener(ViewClickListener(this, 8))
        // Syncs the buttons with canSubmit as it stands now. The graph-scoped model keeps its
        // value when this view is recreated, so the buttons must be synced from it rather than
        // left in their default state.
        updateStarSelection()
    }
}
