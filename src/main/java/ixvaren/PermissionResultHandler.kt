/*
 * Runs the stored callback only when a() on the result returns true; otherwise nothing happens.
 */
package ixvaren

import app.permissions.PermissionResult as b_2

internal class PermissionResultHandler(private val onGranted: Function0<Unit>) :
    Function1<b_2, Unit> {
    override fun invoke(result: b_2) {
        if (result.a()) {
            onGranted.invoke()
        }
    }
}
