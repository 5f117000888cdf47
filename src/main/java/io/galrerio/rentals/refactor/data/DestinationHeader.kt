/*
 * Header entry wrapping an Int; every instance reports id 1.
 */
package io.galrerio.rentals.refactor.data

data class DestinationHeader(val header: Int) : AdapterEntity {

    override fun id(): Any = 1

    override fun content(): Any = header
}
