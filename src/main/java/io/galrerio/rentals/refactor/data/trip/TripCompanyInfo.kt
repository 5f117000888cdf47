/*
 * List entity with no fields for a trip's company info row, with a class-name id and empty
 * content.
 */
package io.galrerio.rentals.refactor.data.trip

import io.galrerio.rentals.refactor.data.AdapterEntity

class TripCompanyInfo : AdapterEntity {

    override fun id(): Any = TripCompanyInfo::class.java.name

    override fun content(): Any = ""
}
