/*
 * Accepts an item only when it is a FilterItem, ignoring payloads and position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.search.FilterItem

object FilterItemPredicate : (Any?, List<Any>, Int) -> Boolean by (
  { item, _: List<Any>, _ -> item is FilterItem }
)
