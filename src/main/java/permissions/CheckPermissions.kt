package permissions

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Runs [onGranted] at once when every one of [permissions] is held; otherwise asks the user for
 * them and runs [onGranted] only if all are granted. A refusal does nothing.
 */
fun Fragment.checkPermissions(permissions: Array<String>, onGranted: () -> Unit) {
    if (permissions.all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }) {
        onGranted()
        return
    }
    var launcher: ActivityResultLauncher<Array<String>>? = null
    launcher = requireActivity().activityResultRegistry.register(
        "permissions:" + permissions.joinToString(), ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        launcher?.unregister()
        if (results.isNotEmpty() && results.values.all { it }) onGranted()
    }
    launcher.launch(permissions)
}
