/*
 * Confirms a password reset by sending the account id, method and code, then maps the response
 * into a reset model.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.ProfileMapping
import io.galrerio.rentals.refactor.api.request.ProfileResetPasswordEmailBody
import io.galrerio.rentals.refactor.data.profile.ProfileResetPassEmail

suspend fun ProfileRepositoryImpl.resetPasswordConfirm(
    account_id: String,
    method: String,
    code: String,
    email: String,
): ProfileResetPassEmail {
    val response = profileApiService.passwordResetConfirm(
        body=ProfileResetPasswordEmailBody(
            account_id = account_id,
            method = method,
            code = code
        )
    )

    // The email is never sent to the server; it is only trimmed and passed to the mapping along
    // with the response.
    return ProfileMapping.fromApiResetPassConfirmToModel(response, email.trim())
}
