/*
 * Builds host contact-us request bodies from plain values by wrapping them in the body's nested
 * Data.
 */
package io.galrerio.rentals.refactor.api.request

import io.galrerio.rentals.refactor.api.request.host.ContactUsRequestBody

object HostRequestBodyUtils {

    fun createContactUs(
        country: String,
        email: String,
        name: String,
        phone: String,
        properties: Int,
        source: String
    ): ContactUsRequestBody {
        return ContactUsRequestBody(
            data = ContactUsRequestBody.Data(
                country = country,
                email = email,
                name = name,
                phone = phone,
                properties = properties.toString(),
                source = source
            )
        )
    }
}
