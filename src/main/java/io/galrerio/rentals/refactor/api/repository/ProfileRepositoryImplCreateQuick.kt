/*
 * Builds a quick-create account request from the name, phone and email, adds this device's ID and
 * model, sends it and returns the token from the response.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.request.profile.ProfileQuickCreateAccount
import io.galrerio.rentals.refactor.api.request.profile.UserDevice

internal suspend fun ProfileRepositoryImpl.createQuick(
    firstName: String,
    lastName: String,
    phoneCountry: String, phone: String, email: String
): String {

    val deviceId = userUtilService.getDeviceId()
    var model = ""
    // Any exception while reading the Build fields is swallowed, so model stays the empty string
    // and the request still goes out.
    try {
        model = android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL
    } catch (ignored: kotlin.Exception) {
    }

    val profileQuickCreateAccount = ProfileQuickCreateAccount(
        firstName,
        lastName,
        phoneCountry, phone, email,
        device = UserDevice(deviceId, model, "", "")

    )

    return profileApiService.createQuick(profileQuickCreateAccount).token
}
