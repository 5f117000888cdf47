/*
 * Sets up a review row. Clicks on actionButton reach onItemClick through ItemClickListener, and
 * ApartmentReviewSummaryBinder is registered to fill the row each time it is bound.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.ReviewBinding
import io.galrerio.rentals.refactor.data.review.RatingApartmentEntity

class RatingClickDelegate(
    private val onItemClick: (RatingApartmentEntity) -> Unit
) : (AdapterViewHolder<*, *>) -> Unit {

    override fun invoke(binding: AdapterViewHolder<*, *>) {
        with(binding.binding as ReviewBinding) {
            ItemClickListener(onItemClick as (Any?) -> Unit, binding, 2).also {
                actionButton.setOnClickListener(it)
            }
        }
        binding.bind(ApartmentReviewSummaryBinder(binding.typed()))
    }
}
