package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import io.galrerio.rentals.refactor.data.review.ReviewItem

/** The reviews list of the listing's review row (ApartmentReviewBinder): ReviewDelegateListFactory's adapter. */
fun getReviewAdapter(onReviewClick: (ReviewItem) -> Unit): ListDelegationAdapter<List<Any>> =
    ReviewDelegateListFactory(onReviewClick)()

/** Shows [list] in place of the adapter's items. */
fun ListDelegationAdapter<List<Any>>.set(list: List<Any>) {
    items = list
    notifyDataSetChanged()
}
