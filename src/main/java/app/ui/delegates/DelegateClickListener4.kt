/*
 * Click listener that picks an action by the type code. Code 0 casts the holder's item to
 * ApartmentDetailsHeaderItem and calls onApartment; any other code passes the reviewItem of a
 * ReviewItemWithApartment to onReviewItem.
 */
package app.ui.delegates

import android.view.View
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.review.ReviewItemWithApartment
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class DelegateClickListener4(private val listener: OnClickAction?, private val binding: AdapterViewHolder<*, *>, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type){
            // With a null listener the safe call skips the whole call, and the cast in its
            // argument is not evaluated.
            0 -> listener?.onApartment((binding.item as ApartmentDetailsHeaderItem))
            else -> listener?.onReviewItem((binding.item as ReviewItemWithApartment).reviewItem)
        }
    }

}
