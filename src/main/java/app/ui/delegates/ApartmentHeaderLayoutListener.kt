package app.ui.delegates

import android.view.ViewTreeObserver
import app.databinding.BaseDetailBinding
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import views.setVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

/**
 * Shows the header's "more" button only when the description does not fit its collapsed lines.
 * Whether it fits is known only after layout; the check runs once, then the listener removes itself.
 */
class ApartmentHeaderLayoutListener(
    private val holder: AdapterViewHolder<ApartmentDetailsHeaderItem, BaseDetailBinding>
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        holder.binding.apply {
            statusText.setVisible(itemDescription.isTruncated)
            statusText.viewTreeObserver.removeOnGlobalLayoutListener(this@ApartmentHeaderLayoutListener)
        }
    }
}
