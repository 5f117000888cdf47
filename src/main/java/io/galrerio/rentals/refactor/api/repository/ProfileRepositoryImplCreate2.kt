/*
 * Registers a new guest profile and stores the returned token, then loads the account and
 * countries, maps them into profile data, caches the profiles, sessions and verification data, and
 * returns the result as sign-up data. The calls run one after another, so a failing request stops
 * every later step and nothing is cached.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.CommonMapping
import io.galrerio.rentals.refactor.api.mapping.ProfileMapping
import io.galrerio.rentals.refactor.api.request.ProfileCreateBody
import io.galrerio.rentals.refactor.data.profile.SignUpData

suspend fun ProfileRepositoryImpl.createSignUpData(
    email: String,
    password: String,
    firstName: String,
    lastName: String,
    birthday: String,
    sendOffers: Boolean
): SignUpData {
    // Only the email is trimmed; the password is sent exactly as typed.
    val account = ProfileCreateBody.ProfileCreateAccountBody(email.trim(), password)
    // New profiles are always created with the "guest" role.
    val profile = ProfileCreateBody.ProfileCreateProfileBody(firstName, lastName, birthday, "guest")
    val setting = ProfileCreateBody.ProfileCreateSettings(sendOffers)
    val body = ProfileCreateBody(account, profile, setting)
    val tokenResponse = profileApiService.create(body)
    tokenManager.updateToken(tokenResponse.token)
    val accountResponse = profileApiService.accountCurrent()
    val countriesResponse = profileApiService.getCountries()
    val countries = CommonMapping.fromApiCountryList(countriesResponse)
    val data = ProfileMapping.accountResponseToMenuDataAccount(accountResponse, countries, this.listGender, this.userUtilService.verificationData.statusDocs)
    this.userUtilService.saveProfiles(data.profileGuest, data.profileHost)
    this.userUtilService.saveSessions(data.sessions)
    this.userUtilService.saveVerifyData(data.verifyData)
    return SignUpData(data)
}
