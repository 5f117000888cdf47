/*
 * Delegate match rule accepting only FaqItem items; list and position are ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.search.FaqItem

object FaqItemFilter : Function3<Any?, List<Any?>, Int, Boolean> {
    override fun invoke(item: Any?, list: List<Any?>, position: Int): Boolean =
        (item is FaqItem)
}
