/*
 * Builds a device registration body from a push token, with a new random id and a model and OS
 * label read from Build.
 */
package io.galrerio.rentals.refactor.api.request.profile

import android.os.Build
import java.util.UUID

data class DeviceApiBody(
    val id: String,
    val fcm_token: String,
    val model: String,
    val os: String) {

    companion object {
        fun createDeviceBody(pushToken: String): DeviceApiBody {
            // Called anew each time, so every body gets a different id.
            val uuid: UUID = UUID.randomUUID()
            val id: String = uuid.toString()
            var model: String?= ""
            // Each Build read is wrapped so that an exception leaves the value empty instead of
            // aborting.
            try {
                model = Build.MANUFACTURER + " " + Build.MODEL
            } catch (e: Exception) {
            }
            var release: String=""
            try {
                release = Build.VERSION.RELEASE
            } catch (e: Exception) {
            }
            var os:String=""
            try {
                // If the release read failed, os is just "Android ".
                os = "Android " + release
            } catch (e: Exception) {
            }
            return DeviceApiBody(id, pushToken.toString(), model.toString(), os)
        }
    }
}
