/*
 * Binds the trip details header from a TripItem. It loads the image, greys it out when the item
 * asks for that, and styles a status button in the item's status color. It also picks a
 * description line and fills in the host, the titles and the start and end dates. Payloads are
 * ignored, so each bind rewrites every view.
 */
package app.ui.delegates

import android.content.res.ColorStateList
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import app.calendar.util.ImageLoader
import app.calendar.util.parseDateIso
import app.databinding.TripDetailsHeaderBinding
import com.karta.R
import io.galrerio.rentals.refactor.data.trip.TripItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import views.ViewFinder
import androidx.viewbinding.ViewBindings
import views.setVisible
import java.util.Locale

class TripDetailsBinder(
  private val binding: AdapterViewHolder<TripItem, TripDetailsHeaderBinding>,
  private val isDescriptionReview: Boolean
) : (List<Any>) -> Unit {
  override fun invoke(payloads: List<Any>) = binding.binding.run {
    binding.let {
      ImageLoader.loadImageSimple(tripDetailsImage, it.item.image)
    }
    // A saturation of 0 turns the image greyscale. The else branch clears the filter so that a
    // reused view does not keep the grey look from an earlier item.
    if (binding.item.haveDisableSaturation()) {
      tripDetailsImage.colorFilter = with(ColorMatrix()) {
        setSaturation(0f)
        ColorMatrixColorFilter(this)
      }
    } else {
      tripDetailsImage.colorFilter = null
    }
    actionButton.run {
      // The status is uppercased in the default locale, and a null status leaves the button text
      // null.
      text = binding.item.status?.uppercase(Locale.getDefault())
      setVisible(binding.item.haveOverlay())
      // The same color drives both the outline and the text.
      val color = binding.item.getStatusColor(context)
      strokeColor = ColorStateList.valueOf(color)
      setTextColor(color)
    }
    descriptionText.run {
      // In review mode the review prompt is always shown. Otherwise the view is visible only for
      // expired trips, and its text comes from the item's description resource id, or is null when
      // the item has none.
      val label = when {
        isDescriptionReview -> {
          setVisible(true)
          binding.getString(R.string.trip_review_description)
        }
        else -> {
          setVisible(binding.item.tripExpired())
          binding.item.getTripDescription()?.let { binding.getString(it) }
        }
      }
      text = label
    }
    expiredBtnSection.setVisible(binding.item.showFindNewPlace())
    hostView.bindUser(binding.item.host, false)
    titleText.text = binding.item.title
    apartmentName.text = binding.item.listing.apartmentHeader.name
    // Both dates are ISO strings that are parsed and shown as month and day, such as "Mar 05".
    endDate.text = ViewFinder.formatPattern(binding.item.endAt.parseDateIso(), "MMM dd")
    startDate.text = ViewFinder.formatPattern(binding.item.startAt.parseDateIso(), "MMM dd")
  }
}
