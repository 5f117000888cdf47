package app.ui.delegates

import android.view.ViewTreeObserver
import app.databinding.ApartmentLocationBinding
import app.utils.ViewVisibilityUtils
import io.galrerio.rentals.refactor.data.listing.ApartmentLocationItem
import jd.b_2

class ApartmentLocationLayoutListener(
    val binding: b_2<ApartmentLocationItem, ApartmentLocationBinding>
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // The "show more" link and its underline only appear for texts of five or more lines
        ViewVisibilityUtils.setVisible(binding.z.h, binding.z.f.lineCount >= 5)
        ViewVisibilityUtils.setVisible(binding.z.i, binding.z.f.lineCount >= 5)
        // Removed after the first layout, so visibility is decided once, after layout has set
        // lineCount, and not on every layout pass.
        binding.z.f.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
