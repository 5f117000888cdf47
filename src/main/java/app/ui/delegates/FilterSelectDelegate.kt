/*
 * Registers a FilterSelectBinder for the holder, passing along the item and
 * KindOfPlaceFilterListener captured when this delegate was built.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.search.FilterSelectItem
import io.galrerio.rentals.refactor.ui.fragment.host.KindOfPlaceFilterListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class FilterSelectDelegate(
  private val item: FilterSelectItem?,
  private val callback: KindOfPlaceFilterListener
) : Function1<AdapterDelegateViewBindingViewHolder<*, *>, Unit> {
  override fun invoke(it: AdapterDelegateViewBindingViewHolder<*, *>) {
    // item may be null and is handed to the binder as is.
    it.bind(FilterSelectBinder(it.typed(), item, callback))
  }
}
