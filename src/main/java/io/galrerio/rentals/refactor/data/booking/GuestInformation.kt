/*
 * Collects a booking's guest data: head count, adult name fields, contact and special-request
 * text, and countries for phone codes. Contact and request fields are vars, so they can be changed
 * after construction.
 */
package io.galrerio.rentals.refactor.data.booking

import io.galrerio.rentals.refactor.data.common.CountryPhoneItem
import io.galrerio.rentals.refactor.data.profile.guest_name.GuestNameAdultField

data class GuestInformation(
    val guestCount: Int,
    val guestNames: List<GuestNameAdultField>,
    var countryCode: String,
    var phone: String,
    var email: String,
    var specialRequest: String,
    var specialRequest2: String,
    val countries: List<CountryPhoneItem>
)
