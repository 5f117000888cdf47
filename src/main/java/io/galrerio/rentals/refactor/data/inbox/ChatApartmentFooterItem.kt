/*
 * Adapter entity keyed by its class name with a fixed empty content; keepSearching is only a
 * constructor flag.
 */
package io.galrerio.rentals.refactor.data.inbox

import io.galrerio.rentals.refactor.data.AdapterEntity

class ChatApartmentFooterItem(
    val keepSearching: Boolean = false,
) : AdapterEntity {
    override fun id(): Any = ChatApartmentFooterItem::class.java.name
    override fun content(): Any = ""
}
