/*
 * Lets the host write a public review text and a private comment, then submits them. The view
 * model is scoped to the leave-review navigation graph, so what was typed survives moving between
 * screens of that graph. Both fields are restored from it when the view is built. Submitting
 * requires an authorized user; otherwise the login flow is opened instead. When loading finishes,
 * onPrepareLoad unwinds the back stack, flags the screen left showing to refresh, and shows a
 * success message.
 */
package io.galrerio.rentals.refactor.ui.fragment.trip.review_host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.calendar.views.BaseFragment
import com.github.razir.progressbutton.bindProgressButton
import com.karta.R
import app.databinding.TripNoteBaseBinding as FragmentTripReviewMessageHostBinding
import io.galrerio.rentals.refactor.utils.profile.AccountType
import kotlinx.coroutines.launch
import app.listeners.ViewClickListener
import navdirections.menuSectionDirections as loginAction
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.core.parameter.parametersOf
import app.profile.ProfileEditorActionListener
import app.navigation.trip.NextButtonObserver
import app.navigation.trip.TripReviewMessageFragmentArgs
import app.calendar.state.BaseViewModel
import app.trips.viewmodel.LeaveReviewCoroutine
import app.trips.viewmodel.TripLeaveReviewViewModel

class TripReviewMessageFragment: BaseFragment()
{
    lateinit var binding: FragmentTripReviewMessageHostBinding

    /**
     * Lazy on the fragment, not the view, so the same watcher instance is reattached each time the
     * view is recreated.
     */
    private val titleWatcher by lazy { TitleTextWatcher(this@TripReviewMessageFragment) }

    override fun getDataSources(): Array<BaseViewModel> = arrayOf(leaveReviewViewModel)

    /**
     * These are the navigation arguments carrying the trip, despite the name.
     */
    private val hostViewModelLazy: TripReviewMessageFragmentArgs by navArgs()

    /**
     * Stored on the graph's back stack entry, so it lives while that graph is on the stack and is
     * shared with other fragments inside it.
     */
    internal val leaveReviewViewModel: TripLeaveReviewViewModel by koinNavGraphViewModel(R.id.leave_review_host_graph) {
        parametersOf(
            hostViewModelLazy.trip,
            AccountType.HOST)
    }

    private val messageWatcher by lazy {
        MessageTextWatcher(
            this@TripReviewMessageFragment
        )
    }

    companion object {
        const val OWNER_KEY = 0
    }

    override fun onPrepareLoad() {
        // With the stack ending A, B, this screen: the first pop leaves B current and A previous,
        // so A gets the update flag and the final pop returns to A. When actionsState is null, one
        // extra pop happens before the flag is set.
        navController?.let { controller ->
            controller.popBackStack()
            if (leaveReviewViewModel.actionsState == null) {
                controller.popBackStack()
            }
            // Tell the previous screen to refresh
            controller.previousBackStackEntry?.savedStateHandle?.set("update", true)
            controller.popBackStack()
        }
        val msgResId = R.string.trip_review_standard_text_review_success
        showDoneMessageRes(msgResId)
    }

    fun submitReview() {
        if(!leaveReviewViewModel.userUtilService.userAuthorized()) {
            navController?.navigate(loginAction())
        }
        else
        {
            // Launched in the view model's scope, so the submission keeps running if this
            // fragment's view is destroyed, and stops only when the view model is cleared.
            leaveReviewViewModel.viewModelScope.launch(block = LeaveReviewCoroutine(leaveReviewViewModel, null))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_trip_review_message_host, container, false)
        binding.bindTrip(hostViewModelLazy.trip)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Configure toolbar
        val activity = this.activity as AppCompatActivity
        activity.setSupportActionBar(binding.toolbarView.toolBar)

        navController?.let { controller->
            binding.toolbarView.toolBar.setupWithNavController(
                controller,
                AppBarConfiguration(controller.graph))
            binding.toolbarView.toolBar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        }
        // Stored text is set before each watcher is attached, so restoring it does not fire the
        // watchers as though the user had typed.
        binding.titleInput.setText(leaveReviewViewModel.reviewText)
        binding.titleInput.addTextChangedListener(titleWatcher)
        binding.counterText.setText(leaveReviewViewModel.privateComment)
        binding.counterText.addTextChangedListener(messageWatcher)
        binding.counterText.setOnEditorActionListener(ProfileEditorActionListener(this@TripReviewMessageFragment, 1))
        binding.submitButton.setOnClickListener(ViewClickListener(this@TripReviewMessageFragment, 7))
        // Registers the submit button with the progress-button library so it can show progress
        // drawables tied to this fragment's lifecycle.
        bindProgressButton(binding.submitButton)
        leaveReviewViewModel.nextButtonEvent.observe(viewLifecycleOwner, NextButtonObserver(this@TripReviewMessageFragment))
    }
}
