/*
 * Accepts an item only when it is a LegalPDFItem, ignoring list and position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.profile.LegalPDFItem

object LegalPDFMatcher : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
        return item is LegalPDFItem
    }
}
