/*
 * One page of adapter items together with the cursor for the next load. items is a var, so the
 * list can be replaced.
 */
package io.galrerio.rentals.refactor.data.common

import io.galrerio.rentals.refactor.data.AdapterEntity

data class PagerResult(var items: List<AdapterEntity>, val cursor: CursorItem)
