/*
 * Builds the guest request body from booking GuestInformation. Email and phone fields are copied
 * as they are, and the name is taken from the first entry in guestNames only.
 */
package io.galrerio.rentals.refactor.api.request.listing

import io.galrerio.rentals.refactor.data.booking.GuestInformation
import io.galrerio.rentals.refactor.data.profile.guest_name.GuestNameAdultField

data class GuestRequestBody(
    val email: String,
    val phone_country_code: String,
    val phone_number: String,
    val first_name: String,
    val last_name: String
) {
    companion object {
        fun parser(guestInformation: GuestInformation): GuestRequestBody {
            // An empty guestNames list gives null here, so both first_name and last_name become
            // empty strings rather than failing.
            val first: GuestNameAdultField? = guestInformation.guestNames.firstOrNull()
            return GuestRequestBody(
                email = guestInformation.email,
                phone_country_code = guestInformation.countryCode,
                phone_number = guestInformation.phone,
                first_name = first?.firstName.orEmpty(),
                last_name = first?.lastName.orEmpty()
            )
        }
    }
}
