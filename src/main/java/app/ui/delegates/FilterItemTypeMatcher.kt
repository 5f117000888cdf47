/*
 * Matches any entry that is a FilterItem, regardless of list or position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.search.FilterItem

internal object FilterItemTypeMatcher : Function3<Any?, List<Any?>, Int, Boolean> {
    override fun invoke(
        t: Any?,
        items: List<Any?>,
        position: Int,
    ): Boolean { return t is FilterItem }
}
