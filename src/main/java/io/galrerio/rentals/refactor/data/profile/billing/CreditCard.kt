package io.galrerio.rentals.refactor.data.profile.billing

import app.calendar.state.ActionEvent
import io.galrerio.rentals.refactor.data.AdapterEntity

/**
 * A saved payment card of the user (billing/payin/method/list), as the payment screens list it.
 * Also sent to the card screen as an action once created.
 */
data class CreditCard(
    val methodId: String,
    val methodType: String,
    val expMonth: String,
    val expYear: String,
    val number: String,
    val firstName: String,
    val lastName: String,
    val storage: String,
    val type: String,
    var default: Boolean?
) : AdapterEntity, ActionEvent {

    override fun id(): Any = methodId

    override fun content(): Any = "$number$expMonth$expYear$default"

    companion object {
        val EMPTY = CreditCard("", "", "", "", "", "", "", "", "", false)
    }
}
