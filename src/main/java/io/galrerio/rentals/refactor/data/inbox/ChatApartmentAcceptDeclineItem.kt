/*
 * Adapter entity keyed by its class name, whose content is the string form of the mutable accept
 * button state.
 */
package io.galrerio.rentals.refactor.data.inbox

import app.calendar.state.ButtonState
import io.galrerio.rentals.refactor.data.AdapterEntity

class ChatApartmentAcceptDeclineItem : AdapterEntity {
    var btnAcceptState: ButtonState = ButtonState.DEFAULT

    override fun id(): Any = ChatApartmentAcceptDeclineItem::class.java.name

    override fun content(): Any = btnAcceptState.toString()
}
