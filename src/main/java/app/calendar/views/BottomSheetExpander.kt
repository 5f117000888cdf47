/*
 * Keeps a modal's bottom sheet fully open on every layout pass. It finds the design_bottom_sheet
 * frame in the fragment's dialog and sets its behavior to expanded, with no collapsed stop and a
 * zero peek height.
 */
package app.calendar.views

import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.karta.R

class BottomSheetExpander(private val fragment : ScrollAwareModal) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val dialog = fragment.dialog as BottomSheetDialog?
        val bottomSheet =
            dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // A null dialog or a missing sheet view skips this pass; the listener stays registered, so
        // a later layout tries again.
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.peekHeight = 0
        }
    }
}
