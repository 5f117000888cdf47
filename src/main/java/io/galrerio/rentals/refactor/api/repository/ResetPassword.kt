/*
 * Requests a password reset for an email and maps the response into a reset model; the request
 * carries the email as given, while the model receives it trimmed.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.ProfileMapping
import io.galrerio.rentals.refactor.api.request.ProfileEmailBody
import io.galrerio.rentals.refactor.data.profile.ProfileResetPassEmail

suspend fun ProfileRepositoryImpl.resetPassword(
    email: String,
): ProfileResetPassEmail {

    val body = ProfileEmailBody(
        email = email
    )

    val response = profileApiService.passwordReset(
        body=body,
    )

    return ProfileMapping.fromApiResetPassToModel(response, email.trim())
}
