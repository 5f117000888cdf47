/*
 * Sets up a recent destination row holder by routing the row's clicks to the search action and
 * registering a RecentDestinationBinder as its bind callback.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.RecentDestinationBinding
import io.galrerio.rentals.refactor.data.RecentDestinationItem
import io.galrerio.rentals.refactor.ui.fragment.search.SearchFilterRecentClickFunction
import views.onSingleClick as bindClick

class RecentDestinationDelegate(
  val action: SearchFilterRecentClickFunction
) : (AdapterViewHolder<*, *>) -> Unit {

  override fun invoke(holder: AdapterViewHolder<*, *>) {
    // This is an unchecked cast: the holder must carry a RecentDestinationItem and a
    // RecentDestinationBinding, or later member access fails.
    with(holder as AdapterViewHolder<RecentDestinationItem, RecentDestinationBinding>) {
      // Clicks go through RecentDestinationClickAction, which receives this holder and the search
      // action.
      binding.adapterDestinationRecent.bindClick(RecentDestinationClickAction(this, action))
      bind(RecentDestinationBinder(this))
    }
  }
}
