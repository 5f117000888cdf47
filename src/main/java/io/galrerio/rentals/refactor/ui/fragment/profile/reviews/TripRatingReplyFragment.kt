/*
 * A form for writing a reply to a review, built on BaseFragment, with a TripRatingReplyViewModel
 * keyed by the reviewItem navigation argument. The text field starts from the view model's
 * replyText, edits go through a text watcher, and the send button is routed through
 * ReservationClickRouter. Its progress state follows the view model's progress LiveData. When the
 * view model emits ReplySuccess, the fragment stores "update" = true through putSavedValue and
 * pops the back stack. ReviewsFragment observes that same key.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.reviews

import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.navigation.ui.setupWithNavController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.github.razir.progressbutton.bindProgressButton
import com.karta.R
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavGraph
import org.koin.core.parameter.parametersOf
import androidx.navigation.ui.AppBarConfiguration
import app.reviews.ReviewsFalseProvider
import app.reviews.TripRatingReplyArgs
import app.reviews.TripRatingSendButtonBinder
import app.reviews.TripRatingTextWatcher
import io.galrerio.rentals.refactor.data.common.action.trip.TripReviewRatingReplyAction
import androidx.navigation.NavGraph.Companion.findStartDestination
import io.galrerio.rentals.refactor.ui.fragment.profile.reservations.ReservationClickRouter
import app.trips.viewmodel.TripRatingReplyViewModel
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.views.BaseFragment
import app.media2.putSavedValue
import androidx.appcompat.content.res.AppCompatResources
import app.databinding.EditFormBinding
import java.util.HashSet
import androidx.navigation.fragment.findNavController

class TripRatingReplyFragment : BaseFragment() {

  /**
   * Assigned in onCreateView, so it cannot be read before the view exists.
   */
  lateinit var binding: EditFormBinding

  /**
   * Throws IllegalStateException on first use if the fragment was opened without arguments.
   */
  private val viewModelLazy by NavArgsLazy(TripRatingReplyArgs::class) {
    arguments ?: throw IllegalStateException("Fragment $this has null arguments")
  }

  /**
   * Built lazily from reviewItem with no locking, so it must be used from a single thread.
   */
  val viewModel: TripRatingReplyViewModel by lazy(LazyThreadSafetyMode.NONE) {
    getViewModel<TripRatingReplyViewModel> { parametersOf(viewModelLazy.reviewItem) }
  }

  override fun getDataSources(): Array<BaseViewModel> =
    arrayOf(viewModel)

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = EditFormBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (activity as AppCompatActivity).setSupportActionBar(binding.toolbar.toolBar)

    findNavController()?.let { navController ->
      val destination = navController.graph
      val topLevelDestinationIds: MutableSet<Int> = HashSet()
      // Only the graph's start destination is top level, so this screen shows a back navigation
      // button.
      topLevelDestinationIds.add(destination.findStartDestination().id)
      val appBarConfiguration = AppBarConfiguration(topLevelDestinationIds, null,
        ReviewsFalseProvider)
      binding.toolbar.toolBar.setupWithNavController(navController, appBarConfiguration)
      // Set after setupWithNavController so the back arrow replaces the icon that call installs.
      val drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_arrow_back)
      binding.toolbar.toolBar.navigationIcon = drawable
    }

    // The text is set before the watcher is attached, so filling the field does not trigger
    // TripRatingTextWatcher. After a view is recreated, the field is refilled from replyText.
    binding.reviewReplyEdit.setText(viewModel.replyText)
    binding.reviewReplyEdit.addTextChangedListener(TripRatingTextWatcher(this))
    binding.reviewReplySend.setOnClickListener(ReservationClickRouter(this, 1))
    bindProgressButton(binding.reviewReplySend)
    viewModel.progress.observe(viewLifecycleOwner,
      TripRatingSendButtonBinder(this))
  }

  /**
   * Only ReplySuccess is handled here. Every other event goes only to the base class.
   */
  override fun handleAction(data: ActionEvent) {
    super.handleAction(data)
    if (data is TripReviewRatingReplyAction.ReplySuccess) {
      // The "update" flag is stored before popBackStack, so the value is in place when the
      // previous screen returns.
      findNavController()?.let { navController ->
        navController.putSavedValue("update", true)
        navController.popBackStack()
      }
    }
  }
}
