package app.ui.delegates

import android.graphics.Paint
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ApartmentReviewBinding
import com.karta.R
import extensions.visible
import formatting.prepareRating
import io.galrerio.rentals.refactor.data.review.ApartmentReviewItem
import io.galrerio.rentals.refactor.data.review.ReviewItem
import jd.b_2

/**
 * The returned step ignores its payload list and redraws every field on each call.
 */
fun ApartmentReviewBinder(
    holder: b_2<ApartmentReviewItem, ApartmentReviewBinding>,
    onReviewClick: (ReviewItem) -> Unit
): Function1<List<Any>, Unit> {
    return {
        with(holder) {
            z.showMore.text =
                v.getString(R.string.detail_reviews_count, s().ratingApartmentEntity.totalCount)
            z.showMore2.text =
                v.getString(R.string.detail_reviews_show_all, s().ratingApartmentEntity.totalCount)
            // Both show-more links appear only above four reviews; at exactly 4 they stay hidden.
            z.showMore.visible(s().ratingApartmentEntity.totalCount > 4)
            z.showMore2.visible(s().ratingApartmentEntity.totalCount > 4)
            z.showMore.paintFlags = z.showMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            z.showMore2.paintFlags = z.showMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            z.ratingText.text = s().ratingApartmentEntity.rating.prepareRating()
            // The rating block is hidden only when the rating is exactly 0f.
            z.constraint.visible(!(s().ratingApartmentEntity.rating == 0f))

            val adapter by lazy { getReviewAdapter(onReviewClick) }
            z.reviewsList.adapter = adapter
            z.reviewsList.context.let {
                z.reviewsList.layoutManager = LinearLayoutManager(it)
            }
            // The layout manager is replaced on every bind, before the items are passed in.
            adapter.set(s().list)
        }
    }
}
