package app.permissions

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** The answer to a permission request, per permission asked. */
class PermissionResult(val results: Map<String, Boolean>) {
    /** True when every permission asked was granted. */
    fun a(): Boolean = results.isNotEmpty() && results.values.all { it }
}

/**
 * Asks the user for [permissions] and hands the answer to [action]; when all are held already,
 * [action] gets an all-granted answer at once. The action decides what a refusal means.
 */
fun Fragment.launchActionWithPermissions(permissions: Array<String>, action: (PermissionResult) -> Unit) {
    if (permissions.all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }) {
        action(PermissionResult(permissions.associateWith { true }))
        return
    }
    var launcher: ActivityResultLauncher<Array<String>>? = null
    launcher = requireActivity().activityResultRegistry.register(
        "action-permissions:" + permissions.joinToString(), ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        launcher?.unregister()
        action(PermissionResult(results))
    }
    launcher.launch(permissions)
}
