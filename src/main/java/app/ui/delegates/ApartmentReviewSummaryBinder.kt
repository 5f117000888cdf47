package app.ui.delegates

import androidx.core.view.isVisible
import com.karta.R
import app.databinding.ReviewBinding
import app.media2.formatOneDecimal as formatRating
import io.galrerio.rentals.refactor.data.review.ApartmentReviewItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Apartment review summary binder.
 * Shows the average of the six scores, or the overall rating when there are no scores,
 * the total review count and one review of the list.
 *
 * @constructor
 *
 * @param binding
 */
class ApartmentReviewSummaryBinder(
  @JvmField val binding: AdapterDelegateViewBindingViewHolder<ApartmentReviewItem, ReviewBinding>
) : (List<Any>) -> Unit {
  /**
   * An average of 4, 5, 4, 5, 4 and 2 gives 24 / 6 = 4.
   */
  override fun invoke(list: List<Any>) {
    binding.binding.ratingValue.text = when (val item = binding.item.ratingApartmentEntity.scoreEntity) {
      null -> {
        // With no score entity the overall rating is shown instead.
        binding.item.ratingApartmentEntity.rating
      }
      else -> {
        (item.clean +
          item.comfort +
          item.communication +
          item.facilities +
          item.location +
          item.value) / 6
      }
    }.formatRating()
    // The count is passed twice: once to pick the plural form, once as its argument.
    binding.binding.reviewsCount.text = binding.context.resources.getQuantityString(
      R.plurals.detail_reviews_total_count, binding.item.ratingApartmentEntity.totalCount,
      binding.item.ratingApartmentEntity.totalCount
    )

    // Made visible even when firstOrNull gives null; setReview runs only for non-null.
    binding.binding.reviewPreview.isVisible = true
    binding.item.list.firstOrNull()?.let {
      binding.binding.reviewPreview.bind(it)
    }
  }
}
