package app.ui.delegates

import androidx.core.view.isVisible
import com.karta.R
import app.databinding.ReviewBinding
import formatting.formatRating
import io.galrerio.rentals.refactor.data.review.ApartmentReviewItem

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
  @JvmField val binding: jd.b_2<ApartmentReviewItem, ReviewBinding>
) : (List<Any>) -> Unit {
  /**
   * An average of 4, 5, 4, 5, 4 and 2 gives 24 / 6 = 4.
   */
  override fun invoke(list: List<Any>) {
    binding.z.ratingValue.text = when (val item = binding.s().ratingApartmentEntity.scoreEntity) {
      null -> {
        // With no score entity the overall rating is shown instead.
        binding.s().ratingApartmentEntity.rating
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
    binding.z.reviewsCount.text = binding.v.resources.getQuantityString(
      R.plurals.detail_reviews_total_count, binding.s().ratingApartmentEntity.totalCount,
      binding.s().ratingApartmentEntity.totalCount
    )

    // Made visible even when ji.x_2.V0 gives null; setReview runs only for non-null.
    binding.z.reviewPreview.isVisible = true
    ji.x_2.V0(binding.s().list)?.let {
      binding.z.reviewPreview.setReview(it)
    }
  }
}
