/*
 * Each call builds a new adapter with one review delegate, matched by ReviewItemMatcher and set up
 * by an initializer that wraps onReviewClick. The adapter starts with no items, so the caller must
 * assign its list.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.galrerio.rentals.refactor.data.review.ReviewItem
import app.ui.delegates.reviewViewBinder as ReviewViewBinder
import app.ui.delegates.ParentViewInflaterF as ReviewLayoutInflaterProvider

class ReviewDelegateListFactory(
    val onReviewClick: (ReviewItem) -> Unit,
) : () -> ListDelegationAdapter<List<Any>> {

    override fun invoke(): ListDelegationAdapter<List<Any>> {
        // One initializer is built per call and shared by every holder that this adapter's
        // delegate creates.
        val initializer = ReviewItemDelegateInitializer(null, ReviewItemCallbackWrapper(onReviewClick))
        return ListDelegationAdapter(
            adapterDelegateViewBinding(
                viewBinding = ReviewViewBinder,
                on = ReviewItemMatcher,
                layoutInflater = ReviewLayoutInflaterProvider,
                block = initializer,
            ),
        )
    }
}
