/*
 * Click action for a review row. It passes the inner review of the holder's item to the optional
 * listener, and with a null listener a click does nothing.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.databinding.ReviewBinding2
import io.galrerio.rentals.refactor.data.review.ReviewItem
import io.galrerio.rentals.refactor.data.review.ReviewItemWithApartment

internal class ReviewItemClickAction(
    private val holder: AdapterDelegateViewBindingViewHolder<ReviewItemWithApartment, ReviewBinding2>,
    private val listener: ((ReviewItem) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        // holder.item is read when the click happens, so the action uses whatever item is bound at
        // that moment.
        listener?.invoke(holder.item.reviewItem)
    }
}
