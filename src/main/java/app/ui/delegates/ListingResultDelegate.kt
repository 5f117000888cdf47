package app.ui.delegates

import app.databinding.ApartmentSmallBinding
import io.galrerio.rentals.refactor.data.ListingResultItem
import io.galrerio.rentals.refactor.ui.fragment.search.ListingClickReference
import jd.b_2

internal class ListingResultDelegate(
  onCallback: ListingClickReference
) : Function1<b_2<*, *>, Unit> {
  /**
   * This assignment compiles only because ListingClickReference is a (ListingResultItem) -> Unit.
   */
  private val onCallback: (ListingResultItem) -> Unit = onCallback

  override fun invoke(it: b_2<*, *>) {
    // The cast throws for any holder whose binding isn't ApartmentSmallBinding.
    val v = (it.z as ApartmentSmallBinding)
    v.apartmentView.callback = ListingResultClickAction(it, onCallback)
    it.r(ListingResultItemBinder(it))
  }
}
