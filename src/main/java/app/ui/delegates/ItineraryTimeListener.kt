package app.ui.delegates

import app.chat.OfferCountdownController
import app.databinding.TripItemBinding
import com.karta.R
import io.galrerio.rentals.refactor.data.trip.TripItem
import jd.b_2
import views.setVisible

class ItineraryTimeListener(private val holder: b_2<TripItem, TripItemBinding>) : OfferCountdownController.CountdownListener {
    override fun onTick(time: String) {
        // Each tick replaces the whole itinerary text with the given time.
        holder.z.itineraryText.text = holder.v.getString(R.string.trip_itinerary_time, time)
    }

    override fun onFinished() {
        // Once the countdown ends, the whole itinerary group is hidden, not just the text.
        holder.z.tripItineraryGroup.setVisible(false)
    }

}
