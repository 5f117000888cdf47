package permissions

import app.permissions.launchActionWithPermissions
import androidx.fragment.app.Fragment

/**
 * Runs [onGranted] at once when every one of [permissions] is held; otherwise asks the user for
 * them and runs [onGranted] only if all are granted. A refusal does nothing.
 */
fun Fragment.checkPermissions(permissions: Array<String>, onGranted: () -> Unit) =
    launchActionWithPermissions(permissions) { if (it.a()) onGranted() }
