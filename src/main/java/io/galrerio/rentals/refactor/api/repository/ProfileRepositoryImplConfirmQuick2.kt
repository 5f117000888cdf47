/*
 * Confirms a quick account with an emailed code, sending this device's id and a
 * manufacturer-plus-model name, and returns the token from the reply.
 */
package io.galrerio.rentals.refactor.api.repository

import android.os.Build
import io.galrerio.rentals.refactor.api.request.profile.ProfileQuickConfirmAccount
import io.galrerio.rentals.refactor.api.request.profile.UserDevice

suspend fun ProfileRepositoryImpl.confirmQuickToken(email: String, confirmCode: String): String {
    val deviceId = userUtilService.getDeviceId()
    var deviceInfo = ""
    try {
        // Joins the two build fields with one space; for example, "Maker" and "Phone 5" give
        // "Maker Phone 5".
        deviceInfo = (Build.MANUFACTURER + " " + Build.MODEL)
    } catch (e: Exception) {
        // the device name stays empty
    }
    val device = UserDevice(deviceId, deviceInfo, "", "")
    val body = ProfileQuickConfirmAccount(email, confirmCode, device)
    val res = profileApiService.confirmQuick(body)
    return res.token
}
