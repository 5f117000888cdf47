package io.galrerio.rentals.refactor.data.profile.billing

import io.galrerio.rentals.refactor.data.AdapterEntity

/**
 * A saved payment card of the user (billing/payin/method/list), as the payment screens list it.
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
) : AdapterEntity {

    override fun id(): Any = methodId

    override fun content(): Any = "$number$expMonth$expYear$default"

    companion object {
        val EMPTY = CreditCard("", "", "", "", "", "", "", "", "", false)
    }
}
