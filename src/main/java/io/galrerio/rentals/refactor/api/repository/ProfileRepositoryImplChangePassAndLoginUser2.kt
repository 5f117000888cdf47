/*
 * Sets a new password, switches to the given token, reloads account and country data, caches the
 * mapped profiles, sessions and verification data, and returns that result as sign-up data.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.CommonMapping
import io.galrerio.rentals.refactor.api.mapping.ProfileMapping
import io.galrerio.rentals.refactor.api.request.ProfileChangePasswordBody
import io.galrerio.rentals.refactor.data.profile.SignUpData

suspend fun ProfileRepositoryImpl.changePassAndLoginUserData(newPassword: String, token: String): SignUpData {
    profileApiService.changePassword(ProfileChangePasswordBody("", "", newPassword))
    // The token is stored only after the password change returns, before the account and country
    // requests below.
    tokenManager.updateToken(token)
    val accountResponse = profileApiService.accountCurrent()
    val countriesResponse = profileApiService.getCountries()
    val countries = CommonMapping.fromApiCountryList(countriesResponse)
    val data = ProfileMapping.accountResponseToMenuDataAccount(accountResponse, countries, this.listGender, this.userUtilService.verificationData.statusDocs)
    this.userUtilService.saveProfiles(data.profileGuest, data.profileHost)
    this.userUtilService.saveSessions(data.sessions)
    this.userUtilService.saveVerifyData(data.verifyData)
    return SignUpData(data)
}
