/*
 * Receipt button row: all instances share the class-name id and empty content.
 */
package io.galrerio.rentals.refactor.data.trip

import io.galrerio.rentals.refactor.data.AdapterEntity

class TripReceiptButton : AdapterEntity {

    override fun id(): Any = TripReceiptButton::class.java.name
    override fun content(): String = ""
}
