/*
 * Handles a PermissionResult: when result.a() is true, it hands a ResultNavAction built from the
 * stored requestCode to the nav controller's o; otherwise nothing happens.
 */
package app.verification

import app.inbox.ResultNavAction
import app.permissions.PermissionResult as b_2
import io.galrerio.rentals.refactor.ui.fragment.profile.veryfication.VerifyUploadFragment

class VerifyUploadResultCallback(
    private val fragment: VerifyUploadFragment,
    private val requestCode: Int
) : (b_2) -> Unit {
    override fun invoke(result: b_2) {
        if (result.a()) {
            fragment.navController?.o(ResultNavAction(requestCode))
        }
    }
}
