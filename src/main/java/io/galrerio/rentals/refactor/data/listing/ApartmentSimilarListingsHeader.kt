/*
 * Header row above similar listings, whose id is the constant 1 and whose content leaves out
 * regionTitle.
 */
package io.galrerio.rentals.refactor.data.listing

import io.galrerio.rentals.refactor.data.AdapterEntity

data class ApartmentSimilarListingsHeader(val haveSimilar: Boolean, val isLogged: Boolean, val regionTitle:String) :
    AdapterEntity {
    override fun id(): Any = 1
    override fun content(): Any = "$haveSimilar$isLogged"
}
