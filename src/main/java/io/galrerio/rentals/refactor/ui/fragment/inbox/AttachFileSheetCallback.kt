package io.galrerio.rentals.refactor.ui.fragment.inbox

import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Class that lay separator above modal sheet during swipe gesture
 */
class AttachFileSheetCallback(private val fragment: AttachFileFragment) :
    BottomSheetBehavior.BottomSheetCallback() {

    /**
     * Only the slide position matters, so state changes are ignored.
     */
    @Suppress("EmptyFunctionBlock")
    override fun onStateChanged(bottomSheet: View, newState: Int) { }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        val separator = fragment.binding.separatorView
        val layoutParams = separator.layoutParams as ViewGroup.MarginLayoutParams
        // Margin follows the top edge of the sheet
        layoutParams.bottomMargin = bottomSheet.bottom - bottomSheet.height
        // Reassigning the params makes the new margin take effect.
        separator.layoutParams = layoutParams
    }
}
