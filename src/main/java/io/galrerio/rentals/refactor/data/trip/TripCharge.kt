/*
 * A trip's price breakdown as a list entity, with one fixed id for the class.
 */
package io.galrerio.rentals.refactor.data.trip

import io.galrerio.rentals.refactor.data.AdapterEntity

class TripCharge(
    val price: Float,
    val nights: Int,
    val service: Float,
    val deposit: Float,
    val total: Float
) : AdapterEntity {

    override fun id(): Any = TripCharge::class.java.name

    /**
     * Joins the five numbers as text, so a change in any amount changes the content.
     */
    override fun content(): Any = "$price$nights$service$deposit$total"

}
