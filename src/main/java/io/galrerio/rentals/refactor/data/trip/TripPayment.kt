/*
 * Wraps a payment total as a list entity, and every instance shares the class-name id.
 */
package io.galrerio.rentals.refactor.data.trip

import io.galrerio.rentals.refactor.data.AdapterEntity

data class TripPayment(
    val total: Float
) : AdapterEntity {

    override fun content(): Any = total.toString()

    override fun id(): Any = TripPayment::class.java.name
}
