/*
 * Sets the shared flag so a dismiss listener on the same flag does not show the empty header,
 * dismisses the dialog, then asks for fine and coarse location permissions through the fragment's
 * permission launcher.
 */
package app.landing.callbacks

import android.Manifest
import android.content.DialogInterface
import io.galrerio.rentals.refactor.ui.fragment.host.landing.LandingFragmentNew
import kotlin.jvm.internal.Ref

class RequestLocationPermissionLambda(private val selected: Ref.BooleanRef, private val fragment: LandingFragmentNew) :
    (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        selected.element = true
        dialog.dismiss()
        fragment.permissionHelper.permissionsLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }
}
