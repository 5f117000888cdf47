/*
 * Ignores a null item; otherwise logs how many items it holds and shows its title string in upper
 * case as the fragment title.
 */
package app.listeners

import io.galrerio.rentals.refactor.data.search.FilterSimpleItem
import io.galrerio.rentals.refactor.ui.fragment.search.FilterSelectItemFragment

class FilterSelectItemCallback(
    private val fragment: FilterSelectItemFragment
) : (FilterSimpleItem?) -> Unit {
    override fun invoke(item: FilterSimpleItem?) {
        item?.let {
            logging.AppLogger.log("We have  ${item.items.size} selected items")
            fragment.binding.title.text = fragment.getString(item.title).uppercase()
        }
    }
}
