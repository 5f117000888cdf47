package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import androidx.viewbinding.ViewBinding
import databinding.SearchTopPerfectBigBinding as ListingItemBigRowBinding
import io.galrerio.rentals.refactor.data.ListingItemBig
import io.galrerio.rentals.refactor.ui.fragment.search.SearchHomeBigListingClickFunction

/**
 * Search home listing item big item delegate.
 *
 * @property [onItemClick] on big listing item click
 */
class ListingItemBigDelegate(
    private val onItemClick: SearchHomeBigListingClickFunction
) : (AdapterViewHolder<ListingItemBig, ViewBinding>) -> Unit {

    /**
     * Invoke
     *
     * @param [holder] big listing item view holder
     */
    override operator fun invoke(
        holder: AdapterViewHolder<ListingItemBig, ViewBinding>
    ) = with(holder) {
        (binding as ListingItemBigRowBinding).itemLayout.setOnClickListener {
            // The cast above needs a ListingItemBigRowBinding or throws ClassCastException. The
            // item is read at click time, so the current item is passed.
            onItemClick(item)
        }
        bind(ListingItemBigBinder(holder.typed()))
    }
}
