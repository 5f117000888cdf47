/*
 * Shows a user's review count in the inbox through a plural resource. The count is passed twice:
 * once to choose the plural form and once to fill in the number.
 */
package app.inbox

import io.galrerio.rentals.refactor.data.review.UserEntity
import io.galrerio.rentals.refactor.ui.fragment.inbox.ApartmentInboxFragment
import com.karta.R

class ReviewCountLambda(private val apartmentInboxFragment: ApartmentInboxFragment) :
  Function1<UserEntity, Unit> {
  override fun invoke(entity: UserEntity) {
    apartmentInboxFragment.binding.reviewsCount.text =
      apartmentInboxFragment.requireContext().resources.getQuantityString(
        R.plurals.inbox_apartment_details_reviews_total_count,
        entity.reviewCount,
        entity.reviewCount
      )
  }

}
