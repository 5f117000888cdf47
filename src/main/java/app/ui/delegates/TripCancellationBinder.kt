/*
 * Binds a trip's cancellation row: a refund label colored by whether the trip is refundable, the
 * item's text and a shadow for canceled trips.
 */
package app.ui.delegates

import androidx.core.content.ContextCompat
import app.databinding.TitleSubtitleBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import views.setVisible
import io.galrerio.rentals.refactor.data.trip.TripCancellation

class TripCancellationBinder(val holder: AdapterDelegateViewBindingViewHolder<TripCancellation, TitleSubtitleBinding>) : (List<Any>) -> Unit {

    /**
     * payloads is not read; the label is always made visible, then filled green with the allowed
     * text or violet with the disallowed one.
     */
    override fun invoke(payloads: List<Any>) {
        holder.binding.cancellationRefundable.setVisible(true)
        if (holder.item.isRefundable) {
            holder.binding.cancellationRefundable.setText(R.string.detail_rules_cancellation_allowed)
            holder.binding.cancellationRefundable.setTextColor(ContextCompat.getColor(holder.context, R.color.colorGreen))
        } else {
            holder.binding.cancellationRefundable.setText(R.string.detail_rules_cancellation_disallowed)
            holder.binding.cancellationRefundable.setTextColor(ContextCompat.getColor(holder.context, R.color.colorViolet))
        }
        holder.binding.secondText.setText(holder.item.text)
        // The shadow shows only when status equals "canceled" exactly; the comparison is
        // case-sensitive, so "Canceled" leaves it hidden.
        holder.binding.shadow.setVisible(holder.item.status == "canceled")
    }
}
