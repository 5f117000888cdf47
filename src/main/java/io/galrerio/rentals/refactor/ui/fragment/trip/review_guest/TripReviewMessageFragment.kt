/*
 * Screen where a guest writes and sends a review message for a trip. Its fields are prefilled from
 * a view model shared across the leave-review nav graph, which is built with the trip and the
 * guest account type, and each field is tracked by a watcher bound to this fragment. Sending works
 * from both the button and the keyboard's send action. It requires a signed-in user; otherwise the
 * screen navigates to login. Review state is observed through ReviewMessageObserver, and
 * onPrepareLoad unwinds the back stack and flags the screen it returns to.
 */
package io.galrerio.rentals.refactor.ui.fragment.trip.review_guest

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.calendar.views.BaseFragment
import com.github.razir.progressbutton.bindProgressButton
import com.karta.R
import app.databinding.TripItemBinding2
import app.calendar.state.BaseViewModel as DataSource
import navdirections.menuSectionDirections as loginAction
import io.galrerio.rentals.refactor.utils.profile.AccountType
import kotlinx.coroutines.launch
import app.navigation.trip.TripReviewMessageFragmentArgs
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.core.parameter.parametersOf
import app.trip.review.ReviewMessageObserver
import app.trips.viewmodel.TripLeaveReviewViewModel
import app.trips.viewmodel.leaveReview

class TripReviewMessageFragment : BaseFragment() {
    /**
     * Both watchers are created lazily from this fragment and attached to the title and
     * description fields in onViewCreated.
     */
    val titleWatcher by lazy {
        TripReviewGuestEmptyWatcher(this)
    }
    val descriptionWatcher by lazy {
        TripReviewGuestTextWatcher(this)
    }
    val args: TripReviewMessageFragmentArgs by NavArgsLazy(TripReviewMessageFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    lateinit var binding: TripItemBinding2

    /**
     * Scoped to the leave_review_guest_graph back stack entry, so every screen inside that graph
     * shares one instance; the trip and GUEST are passed as its parameters.
     */
    val viewModel: TripLeaveReviewViewModel by koinNavGraphViewModel(R.id.leave_review_guest_graph) {
        parametersOf(args.trip, AccountType.GUEST)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trip_review_message_guest, container, false)
        // The trip variable is bound before the root is returned, so the layout's expressions
        // already have it.
        binding.trip = args.trip

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar.toolBar)
        navController?.let {
            val configId = HashSet<Int>().apply {
                add(it.graph.findStartDestination().id)
            }
            val closeBack = { false }
            val appbarConfig = AppBarConfiguration(configId, fallbackOnNavigateUpListener = closeBack)
            binding.toolbar.toolBar.setupWithNavController(it, appbarConfig)
            binding.toolbar.toolBar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        }


        binding.reviewTitle.apply {
            // Text is restored before the watcher is attached, so restoring it does not fire the
            // watcher.
            setText(reviewViewModel().reviewText)
            addTextChangedListener(titleWatcher)
        }

        binding.reviewDescription.apply {
            setText(reviewViewModel().privateComment)
            addTextChangedListener(descriptionWatcher)
            // The send action submits the review and consumes the event; other actions return
            // false so the default handling runs.
            setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEND -> {
                        submitTripReview()
                        true
                    }
                    else -> false
                }
            }
       }

        (binding.send).apply {
            setOnClickListener {
                submitTripReview()
            }
            // Registers the send button with the progress-button library under this fragment's
            // lifecycle.
            this@TripReviewMessageFragment.bindProgressButton(this)
        }

        observeResponse()

    }

    fun reviewViewModel() = viewModel

    private fun observeResponse() {
        // Observing with the view lifecycle owner removes the observer when the view is destroyed;
        // it is added again each time the view is recreated.
        reviewViewModel().reviewState.observe(this.viewLifecycleOwner, ReviewMessageObserver(this@TripReviewMessageFragment))
    }

    /**
     * Exposes the review view model as the fragment's only data source.
     */
    override fun getDataSources() = arrayOf<DataSource>(reviewViewModel())


    /**
     * Pops two entries, then writes the "update" and "review send" flags into the saved state of
     * the entry below the new top. A third pop makes that entry current, and the success message
     * is shown afterward.
     */
    override fun onPrepareLoad() {
        navController?.let {
            it.popBackStack()
            it.popBackStack()
            val previous = it.previousBackStackEntry
            previous?.savedStateHandle?.set("update",true)
            previous?.savedStateHandle?.set("review send",true)
            it.popBackStack()
        }
        showDoneMessageRes(R.string.trip_review_standard_text_review_success)
    }

    fun submitTripReview() {
        // A user who is not authorized is sent to login, and no review is submitted.
        if (!reviewViewModel().userUtilService.userAuthorized()) {
            navController?.navigate(loginAction())
        } else {

            with(reviewViewModel()) {
                // leaveReview runs in the view model's scope, so it is not cancelled when this
                // fragment's view goes away.
                viewModelScope.launch {
                    leaveReview()
                }
            }
        }

    }

}
