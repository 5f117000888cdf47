/*
 * Fills a rating block from a RatingApartmentEntity on each bind. The overall rating and the
 * review count are always written. The six category scores are written only when scoreEntity is
 * present, each as one-decimal text plus an indicator progress end.
 */
package app.ui.delegates

import app.databinding.IndicatorBinding2 as IndicatorBinding
import app.media2.formatOneDecimal
import io.galrerio.rentals.refactor.data.review.RatingApartmentEntity
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R

class RatingBinder(private val holder: AdapterDelegateViewBindingViewHolder<RatingApartmentEntity, IndicatorBinding>) : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        holder.binding.apply {
            ratingText.text = holder.item.rating.formatOneDecimal()
            // The count is passed twice, once to choose the plural form and once as the format
            // argument. For example, 1 chooses the singular string and fills in 1.
            reviewCount.text = holder.context.resources.getQuantityString(
                R.plurals.detail_rating_total_count,
                holder.item.totalCount,
                holder.item.totalCount
            )
            ratingIndicator.setProgressEnd(holder.item.rating)

            // When scoreEntity is null the category views are left untouched, so a recycled holder
            // keeps whatever an earlier bind wrote there.
            holder.item.scoreEntity?.run {
                cleanIndicator.setProgressEnd(clean)
                cleanText.text = clean.formatOneDecimal()
                comfortText.apply { comfortText.text = comfort.formatOneDecimal() }
                comfortIndicator.setProgressEnd(comfort)
                communicationText.apply { communicationText.text = communication.formatOneDecimal() }
                communicationIndicator.setProgressEnd(communication)
                facilitiesText.apply { facilitiesText.text = facilities.formatOneDecimal() }
                facilitiesIndicator.setProgressEnd(facilities)
                locationText.apply { locationText.text = location.formatOneDecimal() }
                locationIndicator.setProgressEnd(location)
                valueText.apply { valueText.text = value.formatOneDecimal() }
                valueIndicator.setProgressEnd(value)
            }
        }
    }
}
