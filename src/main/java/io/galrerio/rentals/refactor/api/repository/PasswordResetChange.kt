/*
 * Completes a password reset, stores the returned token, then reloads the current account and the
 * country list. It maps them, together with listGender and the status documents already held in
 * userUtilService, into profile, session and verification data. That data is pushed into
 * userUtilService, and the mapped object is then discarded.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.CommonMapping
import io.galrerio.rentals.refactor.api.mapping.ProfileMapping
import io.galrerio.rentals.refactor.api.request.ProfileResetPasswordChangeBody
import io.galrerio.rentals.refactor.data.Success

suspend fun ProfileRepositoryImpl.passwordResetChange(
    account_id: String,
    new_password: String,
    secret: String,
): Success {

    val response = profileApiService.passwordResetChange(
        body = ProfileResetPasswordChangeBody(
            account_id = account_id,
            new_password = new_password,
            secret = secret
        )
    )
    // The token is saved before the account and country requests below, so those calls are made
    // after it changes.
    tokenManager.updateToken(response.token)

    val responseAccount = profileApiService.accountCurrent()
    val responseCountry = profileApiService.getCountries()

    ProfileMapping.accountResponseToMenuDataAccount(
        response = responseAccount,
        countryList = CommonMapping.fromApiCountryList(responseCountry),
        genderList = listGender,
        statusDocs = userUtilService.verificationData.statusDocs
    ).apply {
        userUtilService.setProfiles(
            guest = this.profileGuest,
            host = this.profileHost
        )
        userUtilService.setSessions(
            sessions = this.sessions
        )
        userUtilService.setVerifyData(
            verifyData = this.verifyData
        )
    }

    return Success()
}
