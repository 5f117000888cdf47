/*
 * Adapter entity with a class-name id and a fixed empty content.
 */
package io.galrerio.rentals.refactor.data.inbox

import io.galrerio.rentals.refactor.data.AdapterEntity

class ChatApartmentSpecialItem : AdapterEntity {
    override fun id(): Any = ChatApartmentSpecialItem::class.java.name

    override fun content(): Any = ""
}
