/*
 * Shows the guest review's yes/no questions and its public-or-anonymous choice. Every toggle stays
 * in step with a TripLeaveReviewViewModel held by the leave_review_guest_graph back-stack entry,
 * so answers outlive this screen. onViewCreated first copies the stored values into the buttons
 * and only then attaches listeners, after which each change writes straight back to the view
 * model. The two visibility buttons act as one choice: each click sets isPublicReview, and
 * refreshSelection repaints both buttons from it. The next button and goNext both navigate to the
 * message step with the same trip argument.
 */
package io.galrerio.rentals.refactor.ui.fragment.trip.review_guest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.karta.R
import app.databinding.AmenitiesBaseBinding as FragmentTripReviewStandardBinding
import io.galrerio.rentals.refactor.utils.profile.AccountType
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import app.trip.review.ActionReviewMessage
import app.trip.review.TripReviewStandardFragmentArgs
import app.calendar.state.BaseViewModel
import app.trips.viewmodel.TripLeaveReviewViewModel
import app.calendar.views.BaseFragment

class TripReviewStandardFragment : BaseFragment() {

    val navArgs: TripReviewStandardFragmentArgs by navArgs()

    // Shared by every screen of the guest review navigation graph
    internal val viewModel: TripLeaveReviewViewModel by lazy {
        // Resolved lazily, on first use, because findNavController needs the fragment attached to
        // a NavHost. The trip and GUEST parameters take effect only when the view model is first
        // created in that graph's store.
        val viewModelStore = findNavController()
            .getViewModelStoreOwner(R.id.leave_review_guest_graph)
        getViewModel<TripLeaveReviewViewModel>(
                owner = { viewModelStore },
                parameters = { parametersOf(navArgs.trip, AccountType.GUEST) }
        )
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentTripReviewStandardBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trip_review_standard, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar.toolBar)
        navController?.let { nc ->
            binding.toolbar.toolBar.setupWithNavController(nc, AppBarConfiguration(nc.graph))
            binding.toolbar.toolBar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        }

        // Stored values are copied in before the listeners below exist, so restoring them does not
        // fire a redundant write back to the view model.
        binding.respectfulButton.isChecked = viewModel.isRespectful
        binding.cleanButton.isChecked = viewModel.isClean
        binding.safeButton.isChecked = viewModel.isSafe
        binding.notAccurateButton.isChecked = viewModel.isCheckedIn
        binding.accurateButton.isChecked = viewModel.isValid

        binding.respectfulButton.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isRespectful = isChecked
        }
        binding.cleanButton.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isClean = isChecked
        }
        binding.safeButton.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isSafe = isChecked
        }
        binding.notAccurateButton.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isCheckedIn = isChecked
        }
        binding.accurateButton.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isValid = isChecked
        }

        binding.nextButton.setOnClickListener {
            navController?.navigate(ActionReviewMessage(navArgs.trip))
        }
        // The two buttons share the single flag isPublicReview. Their selection is recomputed from
        // that flag rather than toggled, so the two buttons can never both be selected.
        binding.leaveAnonymousReviewButtonFalse.setOnClickListener {
            viewModel.isPublicReview = true
            refreshSelection()
        }
        binding.leaveAnonymousReviewButton.setOnClickListener {
            viewModel.isPublicReview = false
            refreshSelection()
        }

        // Runs once at setup, so a choice kept from an earlier visit to this graph shows up right
        // away.
        refreshSelection()
    }

    /**
     * Returns the same shared instance as getState.
     */
    fun reviewViewModel() = viewModel

    /** The review state that the click hub's public/anonymous choice writes. */
    fun getState() = viewModel

    /**
     * Only repaints the visibility buttons from isPublicReview. Code that changes that flag
     * outside this fragment's own click handlers needs this call to keep the view current.
     */
    fun toggleScoresOption() = refreshSelection()

    /** The next step of the guest review, as the next button goes. */
    fun goNext() {
        navController?.navigate(ActionReviewMessage(navArgs.trip))
    }

    /**
     * Exactly one of the two buttons ends up selected. For example, with isPublicReview true, the
     * False-named button is selected and leaveAnonymousReviewButton is not.
     */
    private fun refreshSelection() {
        binding.leaveAnonymousReviewButton.isSelected = !viewModel.isPublicReview
        binding.leaveAnonymousReviewButtonFalse.isSelected = viewModel.isPublicReview
    }

    /**
     * Hands BaseFragment the shared view model as this screen's only data source.
     */
    override fun getDataSources(): Array<BaseViewModel> {
        return arrayOf(viewModel)
    }
}
