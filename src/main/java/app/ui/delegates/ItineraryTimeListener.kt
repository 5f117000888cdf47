/*
 * Receives countdown events for a trip row. Each tick writes the formatted remaining time into the
 * itinerary timer text, and finishing hides the whole itinerary group.
 */
package app.ui.delegates

import app.chat.OfferCountdownController
import app.databinding.TripItemBinding3
import com.karta.R
import io.galrerio.rentals.refactor.data.trip.TripItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import views.setVisible

class ItineraryTimeListener(private val holder: AdapterDelegateViewBindingViewHolder<TripItem, TripItemBinding3>) : OfferCountdownController.CountdownListener {
    override fun onTick(time: String) {
        holder.binding.tripItineraryTimer.text = holder.context.getString(R.string.trip_itinerary_time, time)
    }

    override fun onFinished() {
        // Nothing in this listener makes the group visible again.
        holder.binding.tripItineraryGroup.setVisible(false)
    }

}
