/*
 * Stateless singleton callback that just dismisses whichever dialog it receives.
 */
package ixvaren

import android.content.DialogInterface

internal object DialogDismissListener : Function1<DialogInterface, Unit> {
    override fun invoke(di: DialogInterface) {
        di.dismiss()
    }
}
