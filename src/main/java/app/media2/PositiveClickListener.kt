/*
 * Passes a dialog button click to positiveAction and ignores the button id. A null dialog throws.
 */
package app.media2

import android.content.DialogInterface

class PositiveClickListener(private val positiveAction: (DialogInterface) -> Unit) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        positiveAction.invoke(dialog!!)
    }
}
