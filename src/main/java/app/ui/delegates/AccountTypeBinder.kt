/*
 * Sets up a trip row's holder. The pay button calls onLeaveReview and the cancel button calls
 * onTripClicked, each reading the holder's current item as a TripItem at click time. A
 * TripDetailsBinder2 built with the account type is then registered as the bind callback.
 */
package app.ui.delegates

import databinding.TripWithoutReviewBinding as TripDetailsBinding
import app.verify.TripReviewsViewModel
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.utils.profile.AccountType
import io.galrerio.rentals.refactor.data.trip.TripItem

class AccountTypeBinder(
    val delegate: TripReviewsViewModel,
    val accountType: AccountType,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>): Unit = with(holder) {
        val binder = TripDetailsBinder2(holder.typed(), accountType)
        val itemBinding = binding as TripDetailsBinding
        itemBinding.payButton.setOnClickListener { delegate.onLeaveReview(item as TripItem) }
        itemBinding.cancelButton.setOnClickListener { delegate.onTripClicked(item as TripItem) }
        bind(binder)
    }
}
