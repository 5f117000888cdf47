package app.ui.delegates

import app.databinding.BedsSectionBinding
import io.galrerio.rentals.refactor.data.common.DropDownString
import io.galrerio.rentals.refactor.data.listing.SleepingAlternativesAllotment
import io.galrerio.rentals.refactor.data.listing.SleepingArrangementSectionItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Sleeping alternative select listener.
 * Listens to choices in the sleeping alternatives drop down and, when an option other than the
 * current one is chosen, calls the callback with the vid of that alternative.
 *
 * @constructor
 *
 * @param binding
 * @param callback
 * @param selectedId
 */
class SleepingAlternativeSelectListener(
  @JvmField val binding: AdapterDelegateViewBindingViewHolder<SleepingArrangementSectionItem, BedsSectionBinding>,
  @JvmField val callback: ((String) -> Unit)?,
  @JvmField val selectedId: Int
) : (DropDownString) -> Unit {
  /**
   * Choosing the current option again does nothing.
   */
  override fun invoke(item: DropDownString) {
    // The option id is also the index into alternativeItems.
    if (item.id.toInt() != selectedId) {
      // A null vid is sent as an empty string; no call happens without a callback.
      callback?.invoke(
        (
          binding.item.alternativeItems[item.id.toInt()]
            as SleepingAlternativesAllotment
          ).vid ?: ""
      )
    }
  }
}
