/*
 * Waits until the description has been laid out, then shows the more-neighborhoods control only
 * when the text spans four or more lines.
 */
package app.ui.delegates

import android.view.ViewTreeObserver
import app.databinding.ApartmentInfoBinding2
import views.setVisible as visibility
import io.galrerio.rentals.refactor.data.listing.ApartmentLocationItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

internal class LocationGlobalLayoutListener(
  private val holder: AdapterViewHolder<ApartmentLocationItem, ApartmentInfoBinding2>
) : ViewTreeObserver.OnGlobalLayoutListener {
  override fun onGlobalLayout() {
    holder.binding.apply {
      showMoreNeighborhoods.visibility(description.lineCount >= 4)
      // Removing itself after the first pass keeps the check from running again on every later
      // layout.
      description.viewTreeObserver.removeOnGlobalLayoutListener(this@LocationGlobalLayoutListener)
    }
  }
}
