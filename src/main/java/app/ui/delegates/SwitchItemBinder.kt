/*
 * Binds a switch result row, which pairs a first and a last apartment, into the collapsed layout
 * of a switch view. For each apartment it fills a photo carousel or a placeholder, along with the
 * summary, type, rating and dates. It then fills the shared prices, travel times and discount. The
 * discount shows a successful promo code first, then a nonzero averageDrr, and otherwise stays
 * hidden. Finally it wires the row click to the supplied handler and replaces the switch view's
 * callback.
 */
package app.ui.delegates

import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import app.databinding.SwitchItemBinding
import app.dates.getDateMonthRange
import app.ui.DurationFormatter
import views.setVisible
import app.listeners.ViewClickHandler
import app.listeners.ViewClickListener
import app.media2.formatFloatOrEmpty
import app.media2.formatOneDecimal
import app.prices.formatPrice
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import io.galrerio.rentals.refactor.data.SwitchResultItem
import io.galrerio.rentals.refactor.data.search.PhotoItemData
import io.galrerio.rentals.refactor.ui.util.LayoutManagerDisableScroll
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentView2023

/**
 * Holds the row's holder and the handler that receives the item when the click area is tapped.
 */
class SwitchItemBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<SwitchResultItem, SwitchItemBinding>,
    private val onItemClick: (SwitchResultItem) -> Unit
) : (List<Any>) -> Unit {

    /**
     * Payloads are ignored, so every call rebinds the whole row. Because rows are recycled, each
     * branch sets visibility for the views it shows and for the ones it hides.
     */
    override fun invoke(payloads: List<Any>) {
        with(holder) {
            if (item is SwitchResultItem) {
                val actualItem = item as SwitchResultItem
                binding.switchView.apply switchView@{
                    collapsedBinding.apply {
                        firstTitle.text = actualItem.firstApartment().apartmentHeader.name
                        lastTitle.text = actualItem.lastApartment().apartmentHeader.name

                        // When the first apartment has photos, its carousel gets a non-scrolling
                        // layout manager and the pagerLazy adapter. Otherwise the carousel is
                        // hidden and a placeholder drawable shows in its place.
                        val hasFirstPhoto = actualItem.firstApartment().apartmentHeader.photo.isNotEmpty()
                        if (hasFirstPhoto) {
                            firstPhotos.apply {
                                layoutManager = LayoutManagerDisableScroll(this@switchView.context)
                                adapter = pagerLazy
                                (layoutManager as LayoutManagerDisableScroll).scrollEnabled = false
                                // A RecyclerView takes one OnFlingListener, and attaching a new
                                // snap helper when one is already set throws. The helper is
                                // therefore attached only on the first bind of this view.
                                if (onFlingListener == null) PagerSnapHelper().attachToRecyclerView(this)
                                viewIndicatorScroll.attachToRecyclerView(this)
                            }
                            // Each photo becomes a PhotoItemData keyed by the photo value's hash
                            // code, so identical photos in one list share a key.
                            pagerLazy.setItems(actualItem.firstApartment().apartmentHeader.photo.map {
                                PhotoItemData(it.hashCode(), it)
                            })
                            viewIndicatorScroll.setVisible(false)
                            bgView.setVisible(false)
                            firstPhotos.setVisible(true)
                            adapterImageView.setVisible(false)
                        } else {
                            viewIndicatorScroll.setVisible(false)
                            bgView.setVisible(false)
                            // INVISIBLE rather than gone keeps the carousel's space in the layout
                            // while the placeholder shows.
                            firstPhotos.visibility = View.INVISIBLE
                            adapterImageView.setVisible(true)
                            adapterImageView.setImageResource(R.drawable.ic_shape_place_holder)
                        }

                        // The last apartment repeats this logic on the second carousel, using
                        // collapsedLazy and the second indicator, background and placeholder
                        // views.
                        val lastHasLastPhoto =  actualItem.lastApartment().apartmentHeader.photo.isNotEmpty()
                        if (lastHasLastPhoto) {
                            secondPhotos.apply {
                                layoutManager = LayoutManagerDisableScroll(this@switchView.context)
                                adapter = collapsedLazy
                                (layoutManager as LayoutManagerDisableScroll).scrollEnabled = false
                                if (onFlingListener == null) PagerSnapHelper().attachToRecyclerView(this)
                                viewIndicatorScroll2.attachToRecyclerView(this)
                            }
                            collapsedLazy.setItems(actualItem.lastApartment().apartmentHeader.photo
                                .map { PhotoItemData(it.hashCode(), it) })
                            viewIndicatorScroll2.setVisible(false)
                            bgView2.setVisible(false)
                            secondPhotos.setVisible(true)
                            adapterImageView2.setVisible(false)
                        } else {
                            viewIndicatorScroll2.setVisible(false)
                            bgView2.setVisible(false)
                            secondPhotos.visibility = View.INVISIBLE
                            adapterImageView2.setVisible(true)
                            adapterImageView2.setImageResource(R.drawable.ic_shape_place_holder)
                        }

                        firstSummary.text = ApartmentView2023.buildSummary(actualItem.firstApartment().apartmentHeader, context, false)
                        secondSummary.text = ApartmentView2023.buildSummary(actualItem.lastApartment().apartmentHeader, context, false)

                        // Both prices use %,.0f, which groups thousands and drops decimals in the
                        // default locale. For example, 12345.6 shows as 12,346 in an English
                        // locale.
                        totalPrice.text = context.getString(
                            R.string.detail_apartment_price_total,
                            String.format("%,.0f", actualItem.fullPrice)
                        )
                        // Only the promo-code branch below replaces this base price text.
                        basePrice.text = context.getString(
                            R.string.detail_apartment_price_2023,
                            String.format("%,.0f", actualItem.basePriceUsd)
                        )

                        firstType.text = actualItem.firstApartment().apartmentHeader.type
                        secondType.text = actualItem.lastApartment().apartmentHeader.type

                        firstRating.text = formatOneDecimal(actualItem.firstApartment().apartmentHeader.rating)
                        secondRating.text = formatOneDecimal(actualItem.lastApartment().apartmentHeader.rating)

                        // A rating of exactly zero hides that label. The background drawable is
                        // the same for every rating value.
                        val isFirstRatingZero = actualItem.firstApartment().apartmentHeader.rating == 0f
                        val isSecondRatingZero = actualItem.lastApartment().apartmentHeader.rating == 0f
                        firstRating.setVisible(!isFirstRatingZero)
                        secondRating.setVisible(!isSecondRatingZero)
                        firstRating.setBackgroundResource(R.drawable.bg_rating_good)
                        secondRating.setBackgroundResource(R.drawable.bg_rating_good)

                        // Each half of the collapsed layout gets its own listener bound to the
                        // switch view, and each listener takes a different integer argument.
                        firstClickable.setOnClickListener(ViewClickListener(this@switchView, 16))
                        secondClickable.setOnClickListener(ViewClickHandler(this@switchView, 14))

                        drivingTime.text = DurationFormatter.format(context, actualItem.drivingDuration)
                        walkingTime.text = DurationFormatter.format(context, actualItem.walkingDuration)

                        // Each apartment's dates show its check-in to check-out range with the
                        // pattern dd MMM.
                        firstDates.text = actualItem.firstApartment().checkIn.getDateMonthRange(actualItem.firstApartment().checkOut, format = "dd MMM")
                        secondDates.text = actualItem.lastApartment().checkIn.getDateMonthRange(actualItem.lastApartment().checkOut, format = "dd MMM")

                        // Reset first so a recycled row never keeps a promo label from a previous
                        // item; only the success branch shows it again.
                        promoCode.setVisible(false)
                        val pcStatus = (actualItem).promoCodeStatus
                        // Only a non-null status whose resultCode equals success counts as an
                        // applied promo. Any other status falls through to the averageDrr check.
                        if (pcStatus != null && pcStatus.resultCode == "success") {
                            discount.setVisible(true)
                            discount.text = "-${formatFloatOrEmpty(pcStatus.percent.toFloat())}%"
                            // This replaces basePrice with a reduced price computed from the promo
                            // percent and basePriceUsd, and shows the unreduced basePriceUsd
                            // struck through in discountValue.
                            basePrice.text = context.getString(R.string.detail_apartment_price_new_2023,
                                formatPrice((1 - pcStatus.percent / 100) * actualItem.basePriceUsd.toDouble())
                            )

                            discountValue.setVisible(true)
                            discountValue.paintFlags = discountValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            discountValue.text = context.getString(R.string.detail_apartment_price_discount,
                                formatPrice(actualItem.basePriceUsd.toDouble()))

                            promoCode.setVisible(true)
                            promoCode.text = context.getString(R.string.detail_search_promo_applied,
                                pcStatus.promoCode)
                        } else if (actualItem.averageDrr != 0f) {
                            // With no applied promo, a nonzero averageDrr is shown as a percentage
                            // off, and basePrice keeps the value set above.
                            val drr = actualItem.averageDrr
                            discount.setVisible(true)
                            discount.text = "-${formatFloatOrEmpty(actualItem.averageDrr)}%"

                            discountValue.setVisible(true)
                            discountValue.paintFlags = discountValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            // basePriceUsd is taken as already discounted, and the original is
                            // rebuilt by dividing by 1 - drr/100. For example, base 80 with drr 20
                            // gives 80 / 0.8 = 100, shown struck through. At exactly 100 the
                            // divisor would be zero, so the text is left empty.
                            discountValue.text = if (drr != 100f) {
                                context.getString(R.string.detail_apartment_price_discount,
                                    formatPrice(actualItem.basePriceUsd.toDouble() / (1 - drr / 100f))
                                )} else { "" }
                        } else {
                            // With neither a promo nor an averageDrr, both discount views are
                            // hidden.
                            discount.setVisible(false)
                            discountValue.setVisible(false)
                        }

                        // The review count is hidden on every bind.
                        reviewsCount.setVisible(false)
                    }
                }

                // The lambda reads the holder's item when tapped, so a recycled row reports the
                // item it currently shows.
                binding.clickArea.setOnClickListener {
                    onItemClick(item)
                }
                // A new callback is built on every bind from the same holder and handler.
                binding.switchView.callback = ClickableSwitchResultBinder(holder, onItemClick)
            }
        }
    }
}
