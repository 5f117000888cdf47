package permissions

import androidx.fragment.app.Fragment

/**
 * Runs [onGranted] at once when [permission] is held; otherwise asks the user for it and runs
 * [onGranted] only if it is granted. A refusal does nothing.
 */
fun Fragment.requestPermission(permission: String, onGranted: () -> Unit) =
    checkPermissions(arrayOf(permission), onGranted)
