/*
 * Holder setup for a region row: it puts a single-click action holding the holder and callback on
 * the destination container, then registers a RegionItemBinder as the bind step.
 */
package app.ui.delegates

import androidx.constraintlayout.widget.ConstraintLayout
import views.onSingleClick as setClickAction
import app.databinding.RegionItemBinding
import io.galrerio.rentals.refactor.data.ListingItem
import io.galrerio.rentals.refactor.ui.fragment.search.SearchFilterTrendingClickFunction
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Listing item delegate.
 *
 * @constructor
 *
 * @param clickFunction
 */
class ListingClickBinder(clickFunction: SearchFilterTrendingClickFunction) :
  (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
  /**
   * The click function is kept as a plain ListingItem consumer, and that assignment compiles only
   * because the function has that type.
   */
  @JvmField val callback: (ListingItem) -> Unit = clickFunction

  override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
    // The holder's binding must be a RegionItemBinding, or this cast throws ClassCastException.
    val adapterDestination: ConstraintLayout = (holder.binding as RegionItemBinding).adapterDestination
    adapterDestination.setClickAction(ListingItemClickAction(holder.typed(), callback))
    holder.bind(RegionItemBinder(holder.typed()))
  }

}
