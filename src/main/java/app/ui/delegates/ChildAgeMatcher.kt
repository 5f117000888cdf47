/*
 * True only for ChildAgeItem entries; list contents and position play no part in the decision.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.search.ChildAgeItem

internal object ChildAgeMatcher : Function3<Any?, List<Any?>, Int, Boolean> {
    override fun invoke(
        t: Any?,
        items: List<Any?>,
        position: Int,
    ): Boolean { return t is ChildAgeItem }
}
