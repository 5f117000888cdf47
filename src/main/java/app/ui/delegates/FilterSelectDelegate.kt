package app.ui.delegates

import io.galrerio.rentals.refactor.data.search.FilterSelectItem
import io.galrerio.rentals.refactor.ui.fragment.host.KindOfPlaceFilterListener
import jd.b_2

/**
 * The same item and callback are captured once and given to every holder's FilterSelectBinder.
 */
internal class FilterSelectDelegate(
  private val item: FilterSelectItem,
  private val callback: KindOfPlaceFilterListener
) : Function1<b_2<*, *>, Unit> {
  override fun invoke(it: b_2<*, *>) {
    it.r(FilterSelectBinder(it, item, callback))
  }
}
