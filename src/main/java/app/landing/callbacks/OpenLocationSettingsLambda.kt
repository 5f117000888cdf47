/*
 * Dismisses the dialog, then opens the system location settings screen through the fragment with
 * request code 1, so the result returns to that fragment's onActivityResult.
 */
package app.landing.callbacks

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import io.galrerio.rentals.refactor.ui.fragment.host.landing.LandingFragmentNew

class OpenLocationSettingsLambda(private val fragment: LandingFragmentNew) :
    (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
        fragment.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1)
    }
}
