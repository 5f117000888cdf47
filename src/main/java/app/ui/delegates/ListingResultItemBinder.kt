/*
 * Fills a small apartment card in a listing results list from a ListingResultItem: name, first
 * photo, summary text, stay total, type, rating and a discount badge. The payload list is ignored,
 * so each bind rewrites every field. The badge shows at most one discount, chosen in a fixed order
 * of priority.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.calendar.util.ImageLoader
import app.calendar.util.daysBetween
import app.databinding.ApartmentSmallBinding
import com.karta.R
import views.setVisible
import app.media2.formatFloatOrEmpty
import app.media2.formatOneDecimal
import io.galrerio.rentals.refactor.data.ListingResultItem
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentView2023
import logging.AppLogger as Logger

class ListingResultItemBinder(val holder: AdapterViewHolder<ListingResultItem, ApartmentSmallBinding>) :
        Function1<List<*>, Unit> {
    override fun invoke(p1: List<*>) {
        val binding = holder.binding.apartmentView
        val item = holder.item
        // Inside this block, binding means the apartment view's own binding, and context is that
        // view's context rather than the holder's.
        with(binding) {
            this.binding.name.text = item.apartmentHeader.name
            // Only the first photo is loaded. With an empty list the image view is cleared.
            if (item.apartmentHeader.photo.isNotEmpty()) {
                ImageLoader.loadImageSimple(this.binding.adapterImageView, item.apartmentHeader.photo[0])
            } else {
                this.binding.adapterImageView.setImageDrawable(null)
            }

            val infoText = ApartmentView2023.ApartmentInfoFormatter.buildSummary(item.apartmentHeader,this.context, isCarousel = false)
            this.binding.details.text = infoText
            // The day count from checkIn to checkOut goes to getTotal. %.0f then prints the result
            // with no decimals, rounding half up, so 1234.5 shows as 1235.
            val cost = item.apartmentHeader.getTotal(daysBetween(item.checkIn, item.checkOut))
            this.binding.price.text =
                    context.getString(R.string.detail_apartment_price_total, String.format("%.0f", cost))
            this.binding.type.text = item.apartmentHeader.type
            // A rating of exactly 0.0f hides both the star and the value. The value text is
            // rewritten only when it is shown.
            this.binding.ratingStar.setVisible(item.apartmentHeader.rating != 0.0f)
            this.binding.ratingValue.setVisible(item.apartmentHeader.rating != 0.0f)
            if (item.apartmentHeader.rating != 0.0f) {
                this.binding.ratingValue.text = item.apartmentHeader.rating.formatOneDecimal()
            }

            val residenceDrr=item.apartmentHeader.drr
            Logger.verbose(item.promoCodeStatus.toString())

            val promoCodeStatus = item.promoCodeStatus
            val discountTextView = this.binding.discount
            // Priority: a promo code whose resultCode is "success" wins, then a non-null, non-zero
            // drr, then a non-zero welcomeDiscount. Otherwise the badge is hidden. For example, no
            // promo, a drr of 0.0f and a welcomeDiscount of 10 show the welcome discount.
            if (promoCodeStatus != null && promoCodeStatus.resultCode == "success") {

                discountTextView.setVisible(true)
                discountTextView.text = "-${promoCodeStatus.percent.toFloat().formatFloatOrEmpty()}%"
            } else {
                if (residenceDrr == null ||residenceDrr == 0.0f) {
                    if (item.welcomeDiscount == 0.0f) {
                        discountTextView.setVisible(false)
                    } else {
                        discountTextView.setVisible(true)
                        discountTextView.text =
                                "-${item.welcomeDiscount.toFloat().formatFloatOrEmpty()}%"
                    }
                } else {
                    // The 'drr' value is a non-zero float, so the discount TextView is visible
                    discountTextView.setVisible(true)
                    discountTextView.text = "-${residenceDrr.formatFloatOrEmpty()}%"
                }
            }

        }
    }
}
