/*
 * Infant count item whose id is fixed per class while its content changes with the number.
 */
package io.galrerio.rentals.refactor.data.profile.guest_name

import io.galrerio.rentals.refactor.data.AdapterEntity

data class GuestNameInfants(
    val number: Int
) :
    AdapterEntity {
    override fun id(): Any = GuestNameInfants::class.java.name
    override fun content(): Any = "${id()}$number"
}
