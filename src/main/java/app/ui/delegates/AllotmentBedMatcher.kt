/*
 * Reports whether a list entry is an AllotmentBedItem; the list and position arguments are never
 * consulted.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.host.AllotmentBedItem

internal object AllotmentBedMatcher : Function3<Any?, List<Any?>, Int, Boolean> {
    override fun invoke(
        t: Any?,
        items: List<Any?>,
        position: Int,
    ): Boolean { return t is AllotmentBedItem }
}
