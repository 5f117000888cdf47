/*
 * When the dialog is dismissed, shows the fragment's empty header unless a button callback sharing
 * the same BooleanRef has already set it to true.
 */
package app.landing.callbacks

import android.content.DialogInterface
import io.galrerio.rentals.refactor.ui.fragment.host.landing.LandingFragmentNew
import kotlin.jvm.internal.Ref

class LocationDismissListener(
    private val selected: Ref.BooleanRef,
    private val fragment: LandingFragmentNew,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (!selected.element) {
            fragment.showEmptyHeader()
        }
    }
}
