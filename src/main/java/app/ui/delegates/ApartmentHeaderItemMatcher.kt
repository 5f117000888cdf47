/*
 * Delegate predicate: matches ApartmentHeaderItem entries, ignoring the list and position
 * arguments.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.ApartmentHeaderItem

val ApartmentHeaderItemMatcher: Function3<Any, List<*>, Int, Boolean> = { item, _, _ -> item is ApartmentHeaderItem }
