/*
 * Colours the two frames of the host method screen from one Boolean. true gives the second frame
 * the selected background and the first frame the plain one, and false does the reverse.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import com.karta.R

class ToggleHighlightFunction(
    private val fragment: HostMethodBaseFragment
) : Function1<Boolean, Unit> {

    override fun invoke(t: Boolean) {
        if (t) {
            fragment.binding.secondFrame.setBackgroundResource(R.drawable.bg_selected_item)
            fragment.binding.firstFrame.setBackgroundResource(R.drawable.bg_combobox_new)
        } else {
            fragment.binding.firstFrame.setBackgroundResource(R.drawable.bg_selected_item)
            fragment.binding.secondFrame.setBackgroundResource(R.drawable.bg_combobox_new)
        }
    }
}
