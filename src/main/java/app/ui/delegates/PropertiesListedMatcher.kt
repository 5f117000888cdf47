/*
 * Matches only PropertiesListedAddData entries; the list and position arguments are ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.properties.PropertiesListedAddData

internal object PropertiesListedMatcher : Function3<Any?, List<Any?>, Int, Boolean> {
    override fun invoke(
        t: Any?,
        items: List<Any?>,
        position: Int,
    ): Boolean { return t is PropertiesListedAddData }
}
