/*
 * Returns a new predicate on each call that matches LandingMultiplePropertiesData items, ignoring
 * the list and index.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.host.landing.LandingMultiplePropertiesData

fun LandingMultiplePropertiesPredicate() = fun(item: Any, items: List<Any>, index: Int): Boolean {
    return item is LandingMultiplePropertiesData
}
