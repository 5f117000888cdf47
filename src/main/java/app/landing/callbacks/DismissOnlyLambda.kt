/*
 * Stateless dialog callback that only dismisses the dialog it is given.
 */
package app.landing.callbacks

import android.content.DialogInterface

object DismissOnlyLambda : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
