/*
 * Registers permission-request launchers on the fragment and reports each outcome to the listener
 * as a single boolean. Registration happens in the constructor, so the object must be built before
 * the fragment reaches the created state.
 */
package app.media2

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

class PermissionLauncher(
    val fragment: Fragment,
    private val listener: PermissionListener) {

    val permissionsLauncher: ActivityResultLauncher<Array<String>>


    init {
        fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                logging.AppLogger.log("Permission: Granted")
                listener.onPermissionResult(true)
            } else {
                logging.AppLogger.log("Permission: Denied")
                listener.onPermissionResult(false)
            }
        }

        permissionsLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            for (entry in permissions) {
                logging.AppLogger.log("DEBUG ${entry.key} = ${entry.value}")
            }
            // Counts as success if any requested permission was granted: one granted and one
            // denied reports true, and an empty result reports false.
            val isGranted = permissions.entries.any { it.value }
            if (isGranted) {
                listener.onPermissionResult(true)
            } else {
                listener.onPermissionResult(false)
            }
        }

    }

    interface PermissionListener {
        fun onPermissionResult(success: Boolean)
    }
}
