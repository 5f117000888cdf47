/*
 * Adapter entry keyed by number, which also serves as its content.
 */
package io.galrerio.rentals.refactor.data.search

import io.galrerio.rentals.refactor.data.AdapterEntity

data class ChildAgeSpaceItem(
    val number: Int
) : AdapterEntity {
    override fun id(): Any = number
    override fun content(): Any = number
}
