/*
 * Runs the rating step of the guest review: an overall 1–5 rating picked from five tappable views,
 * plus six category star widgets. All of them use the graph-scoped TripLeaveReviewViewModel.
 * onCreateView binds the view model and trip into the layout and gives the view model to each star
 * widget. onViewCreated applies any deep-link rating, highlights the stored overall rating, and
 * wires the rating and next clicks. handleAction turns view model events into blocking the window
 * while loading, leaving the screen, or opening past trips. onDestroyView clears the window block
 * again.
 */
package io.galrerio.rentals.refactor.ui.fragment.trip.review_guest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.karta.R
import app.databinding.TripReviewBinding3 as FragmentTripReviewStarsGuestBinding
import views.setVisible as visible
import io.galrerio.rentals.refactor.data.common.action.trip.TripReviewRatingReplyAction
import io.galrerio.rentals.refactor.utils.profile.AccountType
import navigation.PastTripDirections
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import app.trip.review.ActionReviewStandard
import app.trip.review.TripReviewStarsFragmentArgs
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.trips.viewmodel.TripLeaveReviewViewModel
import app.calendar.views.BaseFragment

class TripReviewStarsFragment : BaseFragment() {

    val navArgs: TripReviewStarsFragmentArgs by navArgs()

    // Shared by every screen of the guest review navigation graph
    val viewModel: TripLeaveReviewViewModel by lazy {
        val viewModelStore = findNavController()
            .getViewModelStoreOwner(R.id.leave_review_guest_graph)
        getViewModel<TripLeaveReviewViewModel>(
                owner = { viewModelStore },
                parameters = { parametersOf(navArgs.trip, AccountType.GUEST) }
        )
    }

    private lateinit var binding: FragmentTripReviewStarsGuestBinding

    /**
     * super runs first, so BaseFragment's own handling comes before the screen-specific cases. Any
     * event not listed falls into the empty else.
     */
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)

        when (data) {
          // The loading event locks input and shows progress; StopLoadInfoTrip undoes both through
          // the same method.
          TripReviewRatingReplyAction.LoadingInfoTrip -> {
              setUserInteraction(false)
          }
          TripReviewRatingReplyAction.StopLoadInfoTrip -> {
                setUserInteraction(true)
            }
          TripReviewRatingReplyAction.CloseScreen -> {
              navController?.navigateUp()
          }
          TripReviewRatingReplyAction.ScreenPastTrip -> {
              navController?.navigate(PastTripDirections())
          }
          else -> {}
        }
    }

    /**
     * FLAG_NOT_TOUCHABLE is set on the whole activity window, not on this fragment, so touches
     * stay blocked until this runs again with true or the view is destroyed.
     */
    private fun setUserInteraction(userCanInteract: Boolean) {
        val userCanNotInteract = !userCanInteract
        if (userCanNotInteract) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            )
            binding.progress.visible(true)
            // The action view is dimmed to half opacity while touches are blocked; the branch
            // below restores full opacity.
            binding.action.alpha = 0.5f
        } else {
            requireActivity().window.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            binding.progress.visible(false)
            binding.action.alpha = 1f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trip_review_stars_guest, container, false)

        // Done here, before the view is returned, so the layout's expressions have the view model
        // and trip from the start. Setting lifecycleOwner lets LiveData used in the layout update
        // the views.
        binding.setUser(viewModel)
        binding.setTrip(navArgs.trip)
        binding.lifecycleOwner = viewLifecycleOwner

        // All six category widgets get the same shared view model as their container.
        binding.cleanlinessStar.setContainer(viewModel)
        binding.accuracyStar.setContainer(viewModel)
        binding.checkInStar.setContainer(viewModel)
        binding.communicationStar.setContainer(viewModel)
        binding.locationStar.setContainer(viewModel)
        binding.valueStar.setContainer(viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar.toolBar)

        navController?.let { nc ->
            binding.toolbar.toolBar.setupWithNavController(nc, AppBarConfiguration(nc.graph))
            binding.toolbar.toolBar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        }

        // Applied before overallRating is read, so a rating from the link shows as highlighted.
        // This runs on every view creation, including when the user comes back from the next
        // screen with the same arguments.
        navArgs.deepLinkRating?.let { viewModel.applyDeepLinkRating(it) }

        val ratingImage = viewModel.overallRating
        highlightRating(ratingImage)

        // Tags hold the values 1 to 5 in this order. The click listener casts a tag back to Int,
        // so a view without an Int tag would fail there.
        binding.ratingPerfect.tag = 1
        binding.ratingGood.tag = 2
        binding.ratingNice.tag = 3
        binding.rating4.tag = 4
        binding.rating5.tag = 5

        // Each rating view carries its value in its tag
        val ratingClickListener = View.OnClickListener { ratingView ->
            val rating = ratingView.tag as Int
            viewModel.overallRating = rating
            highlightRating(rating)
        }

        binding.ratingPerfect.setOnClickListener(ratingClickListener)
        binding.ratingGood.setOnClickListener(ratingClickListener)
        binding.ratingNice.setOnClickListener(ratingClickListener)
        binding.rating4.setOnClickListener(ratingClickListener)
        binding.rating5.setOnClickListener(ratingClickListener)

        // Moves on to the standard questions screen, passing the same trip.
        binding.nextButton.setOnClickListener {
            navController?.navigate(ActionReviewStandard(navArgs.trip))
        }
    }

    /**
     * Dims all five views to 0.3, then raises only the one matching rating to full opacity. A
     * value outside 1 to 5 leaves all five dimmed.
     */
    fun highlightRating(rating: Int) {
        binding.ratingPerfect.alpha = 0.3f
        binding.ratingGood.alpha = 0.3f
        binding.ratingNice.alpha = 0.3f
        binding.rating4.alpha = 0.3f
        binding.rating5.alpha = 0.3f

        if (rating == 1) {
            binding.ratingPerfect.alpha = 1f
        }
        if (rating == 2) {
            binding.ratingGood.alpha = 1f
        }
        if (rating == 3) {
            binding.ratingNice.alpha = 1f
        }
        if (rating == 4) {
            binding.rating4.alpha = 1f
        }

        if (rating == 5) {
            binding.rating5.alpha = 1f
        }
    }

    /**
     * The flag lives on the activity window, so it is cleared before this view goes away.
     * Otherwise, leaving mid-load would keep the next screen untouchable.
     */
    override fun onDestroyView() {
        requireActivity().window.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        super.onDestroyView()
    }

    /**
     * The shared view model is this screen's only data source for BaseFragment.
     */
    override fun getDataSources(): Array<BaseViewModel> {
        return arrayOf(viewModel)
    }
}
