/*
 * Shows an apartment's reviews in a modal list with a transparent bottom-sheet theme. Navigation
 * args supply the apartment, an optional rating and a report flag. Two Koin view models back the
 * screen, and the shared one is built from those args. `onCreateView` looks up the layout's views
 * by hand into `binding`, which the header holder and `onViewCreated` then rely on.
 * `onViewCreated` wires the list, may open the report screen, applies the rating and observes the
 * list state, while retry, empty and profile events come back through the `ContentListener`
 * callbacks.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.karta.R

import io.galrerio.rentals.refactor.data.common.action.ProfileInfoAction
import io.galrerio.rentals.refactor.data.review.RatingApartmentEntity
import io.galrerio.rentals.refactor.ui.view.LoadView

import app.ui.delegates.bindingAdapterDelegate as AdapterDelegate

import app.ui.delegates.ReviewItemMatcher
import app.ui.delegates.ParentViewInflaterF
import app.ui.delegates.reviewViewBinder as ReviewViewBinder
import app.ui.delegates.RatingApartmentFilter
import app.ui.delegates.ReviewAdapterDelegate
import app.ui.delegates.ParentInflaterProviderE
import app.ui.delegates.RatingHeaderBinder
import app.ui.delegates.DropDownDelegateSetup
import app.ui.delegates.ExpediaApartmentPredicate
import app.ui.delegates.ParentViewInflaterSecond3
import app.ui.delegates.ReviewsHeaderBinding
import app.ui.delegates.AdapterDelegateRegistrar2

import app.apartment.nav.ApartmentReviewsFragmentArgs
import app.apartment.nav.ReviewsRatingConsumer
import app.apartment.nav.ToReportReviewAction

import app.booking.ReviewListViewModel

import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel

import app.calendar.views.ScrollAwareModal

import app.renvetro.DispatchClickListener

import app.databinding.LoadingStateBinding

import app.directions.GlobalToUserProfile

import app.viewmodel.ApartmentDetailsViewModel

import callbacks.DelegatingAdapter

import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.galrerio.rentals.refactor.ui.view.LoadView as LoadStateView

import org.koin.core.parameter.parametersOf

import uicallbacks.ContentListener

class ApartmentReviewsFragment : ScrollAwareModal(), ContentListener {

  private val argsLazy = navArgs<ApartmentReviewsFragmentArgs>()

  /**
   * Unsynchronized lazy, so first access must stay on one thread; Koin resolves the model for this
   * fragment.
   */
  private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
    getViewModel<ReviewListViewModel>()
  }

  /**
   * The three args values become Koin parameters, so the fragment arguments must already be set
   * when `getSections` first touches this.
   */
  private val sharedModelLazy = lazy(LazyThreadSafetyMode.NONE) {
    getViewModel<ApartmentDetailsViewModel> {
      parametersOf(args.topSearchHeaderItem, args.apartment, args.switchDetailsItem)
    }
  }

  /**
   * Built once per fragment instance, so it outlives each view and is detached in `onDestroyView`.
   * Each delegate groups a binder, a matcher, a setup object and an inflater; only the first also
   * gets the view model and a click listener wrapping this fragment.
   */
  private val adapterLazy = lazy {
    val reviewClick = ReviewClickListener(this)
    val reviewInitializer = ReviewAdapterDelegate(viewModel, reviewClick)
    DelegatingAdapter(
      AdapterDelegate(ReviewViewBinder, ReviewItemMatcher, reviewInitializer, ParentViewInflaterF),
      AdapterDelegate(RatingHeaderBinder, RatingApartmentFilter, DropDownDelegateSetup, ParentInflaterProviderE),
      AdapterDelegate(ReviewsHeaderBinding, ExpediaApartmentPredicate, AdapterDelegateRegistrar2, ParentViewInflaterSecond3),
    )
  }

  override fun getSections(): Array<BaseViewModel> = arrayOf(viewModel, sharedModelLazy.value)

  override fun getAdapter(): DelegatingAdapter = adapterLazy.value

  /**
   * Every getter reads `binding`, so the holder is only usable after `onCreateView` has assigned
   * it.
   */
  override fun getHeaderHolder(): ScrollAwareModal.ModalHeaderHolder =
    object : ScrollAwareModal.ModalHeaderHolder {
      override fun getToolbarLayout(): ConstraintLayout {
        return binding.constraintRoot
      }

      override fun getBackButton(): ImageView {
        return binding.imageView
      }

      override fun getTitleView(): View {
        return binding.contentView
      }

      override fun getScrollView(): View {
        return (binding.loadView as LoadStateView).recyclerView
      }
    }

  /**
   * Only `OpenProfile` leads anywhere; other events fall through, and nothing navigates while
   * `navController` is null.
   */
  override fun onDataLoaded(data: ActionEvent) {
    when (data) {
      is ProfileInfoAction.OpenProfile -> {
        navController?.navigate(
          GlobalToUserProfile(
            data.accountId,
            data.profileId,
            data.accountType
          )
        )
      }
    }
  }

  override fun isSpaceFragment() = true

  val args: ApartmentReviewsFragmentArgs by argsLazy

  val viewModel: ReviewListViewModel by viewModelLazy

  /**
   * Assigned only in `onCreateView`; reading it earlier throws
   * `UninitializedPropertyAccessException`.
   */
  lateinit var binding: LoadingStateBinding

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // `attachToRoot` is false, so `container` only supplies layout params.
    val view = inflater.inflate(R.layout.fragment_reviews_list, container, false)
    // Id of the first required child view that could not be found
    var missingId = R.id.close
    // Each found view advances `missingId` before the next lookup. If close and destination_text
    // exist but divider does not, it stops holding `R.id.divider`, which the exception then
    // reports.
    val close: ImageView? = view.findViewById(R.id.close)
    if (close != null) {
      missingId = R.id.destination_text
      if (view.findViewById<TextView>(R.id.destination_text) != null) {
        missingId = R.id.divider
        val divider: View? = view.findViewById(R.id.divider)
        if (divider != null) {
          missingId = R.id.load_view
          val loadView: LoadView? = view.findViewById(R.id.load_view)
          if (loadView != null) {
            missingId = R.id.toolbar
            val toolbar: ConstraintLayout? = view.findViewById(R.id.toolbar)
            if (toolbar != null) {
              // Throws `ClassCastException` if the layout root is not a `LinearLayout`.
              val root = view as LinearLayout
              binding = LoadingStateBinding(root, close, divider, loadView, toolbar)
              return root
            }
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.imageView.setOnClickListener(DispatchClickListener(this, 9))
    (binding.loadView as LoadStateView).let { loadView ->
      loadView.recyclerView.adapter = getAdapter()
      loadView.recyclerView.layoutManager = LinearLayoutManager(loadView.context)
      // Stops touches from being split across several list children at once.
      loadView.recyclerView.isMotionEventSplittingEnabled = false
      // Routes the load view's retry and empty actions to `onErrorRetry` and `onEmptyAction`.
      loadView.listener = this
    }
    // Runs on every view creation, so a recreated view with the flag still set opens the report
    // screen again.
    if (args.openReportReview) navController?.navigate(
      ToReportReviewAction(
        viewModel.userUtilService.getReviewId()
      )
    )
    // A null rating leaves the model untouched.
    args.rating?.let { rating: RatingApartmentEntity ->
      val model = viewModel
      // Reload only when the selected rating actually changes
      if (rating != model.ratingApartment) {
        model.ratingApartment = rating
        model.refresh(true)
      }
    }
    val resultConsumer = ReviewsRatingConsumer(this)
    // Tied to `viewLifecycleOwner`, so the observer is dropped when the view is destroyed and is
    // not doubled on recreation.
    viewModel.state.observe(viewLifecycleOwner, resultConsumer)
  }

  override fun onErrorRetry() {
    // Forced refresh, the same call used for an empty result.
    viewModel.refresh(true)
  }

  override fun onEmptyAction() {
    viewModel.refresh(true)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    (binding.loadView as LoadStateView).recyclerView.adapter = null
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Set in `onCreate`, before the dialog is built, so the theme applies to it.
    setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}
