/*
 * Dialog callback that closes the dialog and opens the system location-source settings screen. It
 * uses request code 1, which the fragment receives back with its activity result.
 */
package ixvaren

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import io.galrerio.rentals.refactor.ui.fragment.host.address.FullAddressFragment

internal class LocationSettingsDialogHandler(private val fragment: FullAddressFragment) :
    Function1<DialogInterface, Unit> {

    override fun invoke(di: DialogInterface) {
        di.dismiss()
        fragment.startActivityForResult(
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
            1
        )
    }
}
