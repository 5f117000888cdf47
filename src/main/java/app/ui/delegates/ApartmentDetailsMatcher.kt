/*
 * Delegate predicate that selects ChatApartmentDetailsItem entries by type alone, ignoring list
 * and position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.inbox.ChatApartmentDetailsItem

class ApartmentDetailsMatcher : (Any?, MutableList<*>, Int) -> Boolean {

    override fun invoke(item: Any?, items: MutableList<*>, position: Int): Boolean {
        return item is ChatApartmentDetailsItem
    }

}
