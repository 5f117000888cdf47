/*
 * Fills a trip review row from the nested trip review item: the public and private messages, a
 * score, the country, a two-line title, the first photo and the creation date. Missing apartment
 * data leaves the matching text empty or null rather than failing.
 */
package app.ui.delegates

import app.calendar.util.ImageLoader
import app.databinding.ReviewTripBinding
import app.media2.formatOneDecimal
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.review.TripReviewApartmentItem
import java.text.DateFormat
import java.util.Locale
import com.karta.R
import views.setVisible

internal class TripReviewBinder(
    private val binding: AdapterDelegateViewBindingViewHolder<TripReviewApartmentItem, ReviewTripBinding>,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val tripReviewItem = binding.item.tripReviewItem
        with(binding.binding) {
            tripReviewMessagePublic.text = tripReviewItem.reviewItem.messagePublic
            tripReviewMessagePrivate.text = tripReviewItem.reviewItem.messagePrivate
            // The private message and its header both hide when the message is empty.
            tripReviewMessagePrivate.setVisible(tripReviewItem.reviewItem.messagePrivate.isNotEmpty())
            tripReviewMessagePrivateHeader.setVisible(tripReviewItem.reviewItem.messagePrivate.isNotEmpty())

            // When a score exists, the shown value is the mean of its six categories: 5, 4, 5, 3,
            // 4 and 3 sum to 24, which gives 4. Without a score, expectationScore is used, and if
            // that is also null the text is null.
            tripReviewItem.reviewItem.score?.let {
                tripReviewScore.text =
                    ((it.clean + it.comfort + it.communication + it.facilities + it.location + it.value) / 6).formatOneDecimal()
            } ?: run {
                tripReviewScore.text = tripReviewItem.reviewItem.expectationScore?.formatOneDecimal()
            }

            tripReviewCountry.text = tripReviewItem.apartmentData?.place?.country
            tripReviewTitle.text = (tripReviewItem.apartmentData?.name ?: "") + "\n" + binding.context.getString(
                R.string.trip_details_hosted_by,
                tripReviewItem.reviewItem.reviewer?.firstName ?: ""
            )

            // The first photo is loaded when there is one; otherwise the image is cleared, so a
            // reused row keeps no old picture.
            tripReviewItem.apartmentData?.photo?.firstOrNull()?.let {
                ImageLoader.loadImageSimple(tripImage, it)
            } ?: tripImage.setImageDrawable(null)

            val createdAt = tripReviewItem.reviewItem.createdAt
            val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
            // The date uses the medium style of the default locale, and a null date leaves the
            // text empty.
            tripReviewDate.text = if (createdAt != null) {
                dateFormat.format(createdAt)
            } else {
                ""
            }
        }
    }
}
