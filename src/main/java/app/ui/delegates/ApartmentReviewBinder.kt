/*
 * Builds the bind step for an apartment's reviews block: count links and rating come from
 * item.ratingApartmentEntity, and item.list fills a nested list that gets a new adapter and layout
 * manager on every bind.
 */
package app.ui.delegates

import android.graphics.Paint
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ApartmentReviewsBinding as ApartmentReviewBinding
import com.karta.R
import views.setVisible as visible
import app.media2.formatOneDecimal as prepareRating
import io.galrerio.rentals.refactor.data.review.ApartmentReviewItem
import io.galrerio.rentals.refactor.data.review.ReviewItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

fun ApartmentReviewBinder(
    holder: AdapterDelegateViewBindingViewHolder<ApartmentReviewItem, ApartmentReviewBinding>,
    onReviewClick: (ReviewItem) -> Unit
): Function1<List<Any>, Unit> {
    return {
        with(holder) {
            binding.showMore.text =
                context.getString(R.string.detail_reviews_count, item.ratingApartmentEntity.totalCount)
            binding.showMore2.text =
                context.getString(R.string.detail_reviews_show_all, item.ratingApartmentEntity.totalCount)
            // Both links appear only above four reviews: a totalCount of 4 hides them, while 5
            // shows them.
            binding.showMore.visible(item.ratingApartmentEntity.totalCount > 4)
            binding.showMore2.visible(item.ratingApartmentEntity.totalCount > 4)
            binding.showMore.paintFlags = binding.showMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.showMore2.paintFlags = binding.showMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.ratingText.text = item.ratingApartmentEntity.rating.prepareRating()
            // Hidden only when rating is exactly 0f; a rating of 3.5 keeps it visible.
            binding.constraint.visible(!(item.ratingApartmentEntity.rating == 0f))

            // The lazy value is first read on the next line, so each bind still creates its own
            // adapter through getReviewAdapter.
            val adapter by lazy { getReviewAdapter(onReviewClick) }
            binding.reviewsList.adapter = adapter
            binding.reviewsList.context.let {
                binding.reviewsList.layoutManager = LinearLayoutManager(it)
            }
            adapter.set(item.list)
        }
    }
}
