/*
 * Fills a trip card from the bound TripItem. It loads the image and sets the title and the
 * listing's apartment name. Start and end come from ISO strings, both formatted with the same
 * pattern. Tapping the card container passes the trip to onClick. Payloads are ignored.
 */
package app.ui.delegates

import app.databinding.CurrentTripBinding
import app.calendar.util.load as loadImage
import app.calendar.util.parseDateIso
import app.calendar.util.formatDate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.trip.TripItem

class TripItemDelegate(
  private val binding: AdapterDelegateViewBindingViewHolder<TripItem, CurrentTripBinding>,
  private val onClick: (TripItem) -> Unit
) : (List<Any>) -> Unit {

  override fun invoke(payloads: List<Any>) = binding.run {
    val trip = item
    with(this.binding.tripView.binding) {
      tripImage.loadImage(trip.image)
      tripTitle.text = trip.title
      tripApartment.text = trip.listing.apartmentHeader.name
      tripStartDate.text = formatDate(trip.startAt.parseDateIso(), "MMM dd")
      tripEndDate.text = formatDate(trip.endAt.parseDateIso(), "MMM dd")
    }
    // This reads item when tapped, unlike trip above, which was captured when this call ran.
    this.binding.tripView.binding.tripContainer.setOnClickListener { onClick(item) }
  }
}
