/*
 * Delegate predicate: true for any ListingItem; the list and position are unused.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.ListingItem

val ListingItemMatcher2: Function3<Any, List<*>, Int, Boolean> = { item, _, _ -> item is ListingItem }
