/*
 * Delegate predicate: true only for BookingConditionsHeaderApart items; the list and position are
 * ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.BookingConditionsHeaderApart

val BookingConditionsHeaderMatcher: Function3<Any, List<*>, Int, Boolean> = { item, _, _ -> item is BookingConditionsHeaderApart }
