package app.ui.delegates

import app.databinding.SearchTopPerfectItemBinding
import io.galrerio.rentals.refactor.data.ListingItem
import jd.b_2

/**
 * The like listener reads holder.s() when tapped, not when it is set.
 */
fun ListingItemBinder3(onLikeClick: (ListingItem) -> Unit): Function1<b_2<ListingItem, SearchTopPerfectItemBinding>, Unit> = { holder ->
    holder.z.likeButton.setOnClickListener { onLikeClick(holder.s()) }
    holder.r(ListingItemBinder2(holder))
}
