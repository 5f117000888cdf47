/*
 * Dialog action that does nothing with the DialogInterface it receives.
 */
package app.media2

import android.content.DialogInterface

object DismissAction : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
    }
}
