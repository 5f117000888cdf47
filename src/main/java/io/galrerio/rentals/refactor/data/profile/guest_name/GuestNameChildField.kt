/*
 * Mutable child guest entry with an age, names, and error and required flags.
 */
package io.galrerio.rentals.refactor.data.profile.guest_name

import io.galrerio.rentals.refactor.data.AdapterEntity

data class GuestNameChildField(
    var number: Int,
    var age: Int,
    var firstName: String,
    var lastName: String,
    var showError: Boolean = false,
    var childRequired: Boolean
) :
    AdapterEntity {
    /**
     * The id is the bare number, with no class-name prefix as the adult field has.
     */
    override fun id(): Any = number
    override fun content(): Any = "${id()}$firstName$lastName$number$age"
}
