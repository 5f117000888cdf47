/*
 * Sets the shared flag before dismissing, so a LocationDismissListener on that flag skips its
 * showEmptyHeader, and this callback shows the header itself.
 */
package app.landing.callbacks

import android.content.DialogInterface
import io.galrerio.rentals.refactor.ui.fragment.host.landing.LandingFragmentNew
import kotlin.jvm.internal.Ref

class OnDialogConfirmLambda(private val selected: Ref.BooleanRef, private val fragment: LandingFragmentNew) :
    (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        selected.element = true
        fragment.showEmptyHeader()
        dialog.dismiss()
    }
}
