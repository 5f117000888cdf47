/*
 * List entity with no fields for a trip's help center row, with a class-name id and empty content.
 */
package io.galrerio.rentals.refactor.data.trip

import io.galrerio.rentals.refactor.data.AdapterEntity

class TripHelpCenter : AdapterEntity {

    override fun id(): Any = TripHelpCenter::class.java.name

    override fun content(): Any = ""
}
