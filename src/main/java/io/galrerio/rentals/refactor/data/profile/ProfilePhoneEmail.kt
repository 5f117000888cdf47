/*
 * Mutable adapter entry for a country, a phone number and an email, with flags for showing a phone
 * error or an email error.
 */
package io.galrerio.rentals.refactor.data.profile

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.CountryPhoneItem

data class ProfilePhoneEmail(
        var country: CountryPhoneItem,
        var phone: String,
        var email: String,
        var showPhoneError: Boolean = false,
        var showEmailError: Boolean = false
) : AdapterEntity {

    override fun id(): Any = country.code.orEmpty()

    /**
     * The error flags are left out, so toggling them leaves content() unchanged.
     */
    override fun content(): Any = "${country.name}$phone$email"
}
