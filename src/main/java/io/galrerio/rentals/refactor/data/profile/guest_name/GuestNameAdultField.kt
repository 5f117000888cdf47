/*
 * Mutable entry for one numbered adult guest's first and last name, with an error flag.
 */
package io.galrerio.rentals.refactor.data.profile.guest_name

import io.galrerio.rentals.refactor.data.AdapterEntity

data class GuestNameAdultField(
    var number: Int,
    var firstName: String,
    var lastName: String,
    var showError: Boolean = false
) : AdapterEntity {
    /**
     * The id is the class name followed by the number, so adult 2 ends in "GuestNameAdultField2".
     */
    override fun id(): Any = "${GuestNameAdultField::class.java.name}$number"
    /**
     * showError is left out, so toggling it alone leaves content unchanged.
     */
    override fun content(): Any = "${id()}$firstName$lastName$number"
}
