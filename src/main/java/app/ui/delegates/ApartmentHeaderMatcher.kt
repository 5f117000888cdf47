/*
 * Matches only entries that are ApartmentDetailsHeaderItem, deciding by type alone and ignoring
 * the surrounding list and position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem

internal object ApartmentHeaderMatcher : Function3<Any?, List<Any?>, Int, Boolean> {
    override fun invoke(
        t: Any?,
        items: List<Any?>,
        position: Int,
    ): Boolean { return t is ApartmentDetailsHeaderItem }
}
