/*
 * Shows the host a prompt to review a trip's guest, filled in from the trip passed as a navigation
 * argument. The guest's avatar, first name, listing name and check-in and check-out dates are
 * shown, plus a countdown until the review window closes. The view model is built from that same
 * trip with the host account type. It is returned as the fragment's data source, and its verify
 * result is observed for the rest of the view's lifetime.
 */
package io.galrerio.rentals.refactor.ui.fragment.trip.review_host

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.calendar.views.BaseFragment
import com.karta.R
import databinding.FragmentTripReviewHostBinding
import app.calendar.util.formatDate
import io.galrerio.rentals.refactor.utils.profile.AccountType
import app.listeners.ViewClickHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.navigation.trip.ReviewVisibilityObserver
import app.navigation.trip.TripReviewFragmentArgs
import app.calendar.state.BaseViewModel
import app.trips.viewmodel.TripReviewViewModel
import app.calendar.util.ImageLoader
import utils.currentDate
import utils.parseDateIso

class TripReviewFragment : BaseFragment()
{
    /**
     * Reading hostViewModel here creates it on first access, which in turn reads args, so the
     * navigation arguments must already be set when the base class asks for data sources.
     */
    override fun getDataSources(): Array<BaseViewModel> = arrayOf(hostViewModel)

    val args: TripReviewFragmentArgs by navArgs()
    /**
     * Koin builds this view model once per fragment scope; the trip and HOST parameters are only
     * used on that first creation.
     */
    val hostViewModel: TripReviewViewModel by viewModel {
        parametersOf(
            args.trip,
            AccountType.HOST
        )
    }

    lateinit var binding: FragmentTripReviewHostBinding

    companion object {
        const val OWNER_KEY = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentTripReviewHostBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Configure toolbar
        val activity = this.activity as AppCompatActivity
        activity.setSupportActionBar(binding.toolbarView.toolBar)

        // The toolbar is only wired to navigation when a controller is available, and the
        // back-arrow icon is set after setupWithNavController so it replaces whatever icon that
        // call installed.
        navController?.let { controller->
            binding.toolbarView.toolBar.setupWithNavController(
                controller,
                AppBarConfiguration(controller.graph))
            binding.toolbarView.toolBar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        }
        // Configure views
        binding.startReview.setOnClickListener(ViewClickHandler(this, 5))
        // Update views
        val trip = args.trip
        val user = trip.guest
        ImageLoader.loadUserAvatar(binding.profilePhoto, user)
        binding.tripReviewHostMessage1.text = getString(R.string.review_for_name, user.firstName)
        binding.tripReviewHostListing.text = trip.listing.apartmentHeader.name
        // Both dates are ISO strings parsed and reformatted as a short month and day, with
        // check-out filled before check-in.
        binding.tripDetailsCheckOutValue.text = formatDate(parseDateIso(trip.endAt), "MMM dd")
        binding.tripDetailsCheckInValue.text = formatDate(parseDateIso(trip.startAt), "MMM dd")
        // Time left to leave a review: whole days, or hours when less than a day remains
        val context: Context = requireActivity()
        val reviewCloseAtTime = hostViewModel.trip.reviewCloseAtTime
        val expiresText = if (reviewCloseAtTime != null) {
            // Milliseconds are converted to whole hours with integer division, which truncates
            // toward zero.
            val hoursLeft = (reviewCloseAtTime.time - currentDate(null).time) / 60 / 60 / 1000
            // Days are hours divided by 24 and truncated, so 50 hours gives 2 days and 47 hours
            // gives 1 day. Only a result of 0 days, for example 23 hours, falls back to showing
            // the hour count.
            var total = (hoursLeft / 24).toInt()
            val inDays: Boolean
            if (total == 0) {
                total = hoursLeft.toInt()
                inDays = false
            } else {
                inDays = true
            }
            val resources = context.resources
            if (inDays) {
                resources.getQuantityString(R.plurals.review_expires_days, total, total)
            } else {
                resources.getQuantityString(R.plurals.review_expires_hours, total, total)
            }
        } else {
            ""
        }
        binding.tripReviewHostExpires.text = expiresText
        // Observe changes
        hostViewModel.verifyResult.observe(viewLifecycleOwner, ReviewVisibilityObserver(this))
    }
}
