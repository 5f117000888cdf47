/*
 * Runs once, on the first global layout of the neighborhoods text, because TextView.lineCount is 0
 * until the text has been laid out. After that first layout it sets the visibility of the
 * show-more link and its underline from the real line count. For example, 4 lines hide both views
 * and 6 lines show both.
 */
package app.ui.delegates

import androidx.core.view.isVisible
import android.view.ViewTreeObserver
import app.databinding.ApartmentLocationBinding
import io.galrerio.rentals.refactor.data.listing.ApartmentLocationItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ApartmentLocationLayoutListener(
    val binding: AdapterDelegateViewBindingViewHolder<ApartmentLocationItem, ApartmentLocationBinding>
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // The "show more" link and its underline only appear for texts of five or more lines
        binding.binding.showMore.isVisible = binding.binding.neighborhoods.lineCount >= 5
        binding.binding.underline.isVisible = binding.binding.neighborhoods.lineCount >= 5
        // Unregistering here keeps the check from running again on every later layout pass.
        binding.binding.neighborhoods.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
