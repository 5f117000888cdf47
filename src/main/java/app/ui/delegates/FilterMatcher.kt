/*
 * True for FilterItem entries only; the list and position go unused.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.search.FilterItem

internal object FilterMatcher : Function3<Any?, List<Any?>, Int, Boolean> {
    override fun invoke(
        t: Any?,
        items: List<Any?>,
        position: Int,
    ): Boolean { return t is FilterItem }
}
