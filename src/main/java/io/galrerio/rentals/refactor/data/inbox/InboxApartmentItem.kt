/*
 * A list row keyed by its Int title, with the description alone compared as content.
 */
package io.galrerio.rentals.refactor.data.inbox

import io.galrerio.rentals.refactor.data.AdapterEntity

data class InboxApartmentItem(
    val title: Int,
    val description: String,
) : AdapterEntity {
    override fun id(): Any = title

    override fun content(): Any = description
}
