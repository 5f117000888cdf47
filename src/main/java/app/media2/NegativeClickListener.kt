/*
 * Passes a dialog button click to negativeAction and ignores the button id. A null dialog throws.
 */
package app.media2

import android.content.DialogInterface

class NegativeClickListener(private val negativeAction: (DialogInterface) -> Unit) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, what: Int) {
        negativeAction.invoke(dialog!!)
    }
}
