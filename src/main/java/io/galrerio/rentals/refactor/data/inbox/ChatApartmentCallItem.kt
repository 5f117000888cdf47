/*
 * Adapter entity wrapping a call-and-message source and a nullable call flag, keyed by its class
 * name.
 */
package io.galrerio.rentals.refactor.data.inbox

import app.calendar.state.ButtonState
import io.galrerio.rentals.refactor.data.AdapterEntity

class ChatApartmentCallItem(
    val callItem: CallAndMessageItem,
    var isCallEnabled : Boolean?,
) : AdapterEntity {
    var btnMessageState: ButtonState = ButtonState.DEFAULT

    override fun id(): Any = ChatApartmentCallItem::class.java.name
    /**
     * Returns the ButtonState object itself rather than its string form.
     */
    override fun content(): Any = btnMessageState

}
