/*
 * Prepares a small apartment result row once per holder by giving its apartmentView a
 * ListingResultClickAction that forwards clicks to the stored callback. It then registers
 * ListingResultItemBinder to fill the row on each bind.
 */
package app.ui.delegates

import app.databinding.ApartmentSmallBinding
import io.galrerio.rentals.refactor.data.ListingResultItem
import io.galrerio.rentals.refactor.ui.fragment.search.ListingClickReference
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class ListingResultDelegate(
  onCallback: ListingClickReference
) : Function1<AdapterDelegateViewBindingViewHolder<*, *>, Unit> {
  /**
   * Assigning a ListingClickReference to a (ListingResultItem) -> Unit property compiles only
   * because that type can be used as such a function.
   */
  private val onCallback: (ListingResultItem) -> Unit = onCallback

  override fun invoke(it: AdapterDelegateViewBindingViewHolder<*, *>) {
    // Fails with ClassCastException if the holder's binding is not an ApartmentSmallBinding.
    val v = (it.binding as ApartmentSmallBinding)
    v.apartmentView.callback = ListingResultClickAction(it.typed(), onCallback)
    it.bind(ListingResultItemBinder(it.typed()))
  }
}
