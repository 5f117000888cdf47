package permissions

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Runs [onGranted] at once when [permission] is held; otherwise asks the user for it and runs
 * [onGranted] only if it is granted. A refusal does nothing.
 */
fun Fragment.requestPermission(permission: String, onGranted: () -> Unit) {
    if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
        onGranted()
        return
    }
    var launcher: ActivityResultLauncher<String>? = null
    launcher = requireActivity().activityResultRegistry.register(
        "permission:$permission", ActivityResultContracts.RequestPermission()
    ) { granted ->
        launcher?.unregister()
        if (granted) onGranted()
    }
    launcher.launch(permission)
}
