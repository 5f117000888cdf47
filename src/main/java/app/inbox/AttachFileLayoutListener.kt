/*
 * One-shot layout listener that, after the first layout pass, sets the separator's bottom margin
 * to the root height minus the fragment's peek height.
 */
package app.inbox

import android.view.View
import android.view.ViewGroup
import app.databinding.AttachmentsBindingBase
import io.galrerio.rentals.refactor.ui.fragment.inbox.AttachFileFragment

/**
 * Fill gap between content and bottom sheet
 */
class AttachFileLayoutListener(private val binding: AttachmentsBindingBase, private val fragment: AttachFileFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // It removes itself first, so the margin change, which triggers another layout, does not
        // call back into this listener.
        v.removeOnLayoutChangeListener(this)
        val sv = binding.separatorView
        sv.layoutParams = (sv.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // For example, a 1200px root with a 400px peek height gives an 800px margin.
            bottomMargin = binding.root.height - fragment.peekHeight
        }
    }
}
