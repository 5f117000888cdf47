/*
 * Binds one apartment search result into a list row each time the adapter calls it with a payload
 * list. It optionally adds horizontal margins, then fills the title, photos or a placeholder, the
 * summary, type, rating and review count, and finally the price texts. Pricing applies at most one
 * discount, tried in this order: a successful promo code, then a nonzero drr, then a nonzero
 * welcome discount; otherwise the discount views are hidden. Each discount branch returns early,
 * so no later branch runs.
 */
package app.ui.delegates

import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.ApartmentListingItemBinding
import app.media2.formatFloatOrEmpty
import app.media2.formatOneDecimal
import app.calendar.util.daysBetween
import views.setVisible
import com.karta.R
import common.MiscUtils
import io.galrerio.rentals.refactor.data.ListingResultItem
import io.galrerio.rentals.refactor.data.search.PhotoItemData
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentView2023
import logging.AppLogger as DebugLog

/**
 * Inflate apartment listing delegate
 *
 * @property [binding] apartment listing view holder
 * @property [applyMargins] apply only when need margins
 */
class ApartmentListingDelegate(
    private val binding: AdapterViewHolder<ListingResultItem, ApartmentListingItemBinding>,
    private val applyMargins: Boolean
) : (List<*>) -> Unit {

    /**
     * Invoke
     *
     * @param [it] payloads
     */
    @Suppress("DEPRECATION")
    override operator fun invoke(
        it: List<*>
    ) = with(binding) {
        // The item comes from the view holder, and the rest of the binding runs only when it is a
        // ListingResultItem.
        if (item is ListingResultItem) {
            val itemView = binding
            // When margins are requested, they are 8dp on the left and right and zero on the top
            // and bottom. applyDimension converts dp to pixels by screen density, so 8dp at
            // density 2.0 gives 16 px, and toInt drops any fraction.
            if (applyMargins) {
                // This cast needs the container's layout params to be LinearLayout.LayoutParams;
                // any other parent layout throws ClassCastException here.
                val lp = itemView.container.layoutParams as LinearLayout.LayoutParams
                lp.setMargins(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8F,
                        context.resources.displayMetrics
                    ).toInt(),
                    0,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8F,
                        context.resources.displayMetrics
                    ).toInt(),
                    0
                )
                // Setting the params back on the view makes it request a new layout, so the
                // changed margins take effect.
                itemView.container.layoutParams = lp
            }
            val currentView = itemView.apartmentView
            with(currentView) {
                // The inner with block supplies the row's child views used below; the return@with
                // statements further down leave this block.
                with(binding) {
                    apartmentTitle.text = item.apartmentHeader.name
                    val showPhoto = item.apartmentHeader.photo.isNotEmpty()

                    if (showPhoto) {
                        // Each photo is wrapped with its hashCode as the first value, so equal
                        // photo entries get equal values.
                        val items = item.apartmentHeader.photo.map {
                            PhotoItemData(it.hashCode(), it)
                        }
                        adapter.setItems(items)
                        viewIndicatorScroll.setVisible()
                        bgView.setVisible()
                        images.setVisible()
                        adapterImageView.setVisible(false)
                    } else {
                        viewIndicatorScroll.setVisible(false)
                        bgView.setVisible(false)
                        images.visibility = View.INVISIBLE
                        adapterImageView.setVisible()
                        adapterImageView.setImageResource(R.drawable.ic_shape_place_holder_2023)
                    }
                    val text =
                        ApartmentView2023.ApartmentInfoFormatter.buildSummary(
                            item.apartmentHeader,
                            context,
                            false
                        )
                    apartmentInfo.text = text

                    // The night count is used both for the total price and, in the
                    // welcome-discount branch below, for the per-night price.
                    val nights = daysBetween(item.checkIn, item.checkOut)
                    val priceTotalTextView = totalPrice

                    val priceTotalText =
                        context.getString(
                            R.string.detail_apartment_price_total_new,
                            MiscUtils.formatWholeNumber(item.apartmentHeader.getTotal(nights).toDouble())
                        )
                    priceTotalTextView.text = priceTotalText

                    // The base price text comes from totalUsd; the discount branches below may
                    // overwrite it.
                    val priceTextView = priceUsd
                    priceTextView.text =
                        context.getString(
                            R.string.detail_apartment_price_new_2023,
                            MiscUtils.formatWholeNumber(item.apartmentHeader.totalUsd.toDouble())
                        )

                    val typeTextView = apartmentType
                    typeTextView.text = item.apartmentHeader.type

                    val ratingTextView = apartmentRating

                    ratingTextView.setVisible()

                    // A rating of exactly 0 counts as no rating. In that case the review count and
                    // divider are hidden, and the empty-rating text is shown.
                    val emptyRating = item.apartmentHeader.rating == 0F
                    val dividerView = apartmentRatingDivider
                    val ratingTotal = apartmentReviews

                    if (emptyRating) {
                        ratingTotal.setVisible(false)
                        dividerView.setVisible(false)
                        ratingTextView.setText(R.string.detail_rating_empty)
                    } else {
                        ratingTextView.text = item.apartmentHeader.rating.formatOneDecimal()

                        // The review count and its divider appear only when reviewsCount is above
                        // zero. getQuantityString picks the plural form from reviewsCount and also
                        // passes it as the format argument.
                        ratingTotal.setVisible(item.apartmentHeader.reviewsCount > 0)
                        dividerView.setVisible(item.apartmentHeader.reviewsCount > 0)
                        ratingTotal.text = context.resources.getQuantityString(
                            R.plurals.detail_rating_total_count,
                            item.apartmentHeader.reviewsCount,
                            item.apartmentHeader.reviewsCount
                        )
                    }
                    val drr = item.apartmentHeader.drr
                    val promoTextView = promoCode

                    // The promo label is hidden by default, so a reused row does not keep a
                    // previous item's promo label; only the promo branch shows it again.
                    promoTextView.setVisible(false)
                    DebugLog.log(item.promoCodeStatus.toString())

                    val status = item.promoCodeStatus
                    val discountTextView = discount
                    val regularPriceTextView = discountValue

                    // The promo branch needs a non-null status whose resultCode equals "success"
                    // exactly. It shows "-percent%", strikes through the regular totalUsd price,
                    // and then shows the reduced price.
                    if (status != null && status.resultCode == "success") {
                        promoTextView.setVisible()
                        priceTextView.text = context.getString(
                            R.string.detail_apartment_price_new_2023,
                            MiscUtils.formatWholeNumber(item.apartmentHeader.totalUsd.toDouble())
                        )
                        discountTextView.setVisible()
                        discountTextView.text =
                            "-${status.percent.toFloat().formatFloatOrEmpty()}%"
                        regularPriceTextView.setVisible()
                        // The OR adds the strike-through flag and keeps every other paint flag
                        // already set on the text.
                        regularPriceTextView.paintFlags =
                            regularPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        regularPriceTextView.text = context.getString(
                            R.string.detail_apartment_price_discount,
                            MiscUtils.formatWholeNumber(item.apartmentHeader.totalUsd.toDouble())
                        )
                        promoTextView.text =
                            context.getString(R.string.detail_search_promo_applied, status.promoCode)
                        // The shown price is totalUsd scaled by (1 - percent/100). For example,
                        // with percent 20 and totalUsd 150 the price is 0.8 × 150 = 120.
                        priceTextView.text = context.getString(
                            R.string.detail_apartment_price_new_2023,
                            MiscUtils.formatWholeNumber(
                                (1 - status.percent.toDouble() / 100) * item.apartmentHeader.totalUsd
                            )
                        )
                        // Leaving the with block here skips the drr and welcome-discount branches.
                        return@with
                    }
                    // A null or zero drr skips this branch.
                    if (drr != null && drr != 0f) {
                        discountTextView.setVisible(true)
                        val discountFormated = drr.formatFloatOrEmpty()
                        discountTextView.text = "-$discountFormated%"
                        regularPriceTextView.setVisible(true)
                        regularPriceTextView.paintFlags =
                            regularPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        // At drr 100 the divisor below would be 1 - 1 = 0, so the regular price
                        // text is blanked instead.
                        if (drr != 100f) {
                            // The regular price is rebuilt from the discounted total. With
                            // totalUsd 90 and drr 25 it is 90 / 0.75 = 120, and 0.5 is added
                            // before formatting.
                            val discountedTotalUSD = item.apartmentHeader.totalUsd / (1 - drr / 100)
                            regularPriceTextView.text =
                                context.getString(
                                    R.string.detail_apartment_price_discount,
                                    MiscUtils.formatWholeNumber(discountedTotalUSD + 0.5)
                                )
                        } else {
                            regularPriceTextView.text = ""
                        }
                        return@with
                    }

                    // The welcome discount is used only when no promo succeeded and drr is null or
                    // zero.
                    if (item.welcomeDiscount != 0f) {
                        discountTextView.setVisible(true)
                        val discountFormated = item.welcomeDiscount.formatFloatOrEmpty()
                        discountTextView.text = "-$discountFormated%"
                        regularPriceTextView.setVisible(true)
                        regularPriceTextView.paintFlags =
                            regularPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        // At exactly 100, the regular price text is blanked and the price texts
                        // set earlier stay as they are.
                        if (item.welcomeDiscount != 100f) {
                            val totalPriceWithoutDiscount = item.apartmentHeader.totalUsd
                            regularPriceTextView.text =
                                context.getString(
                                    R.string.detail_apartment_price_discount,
                                    MiscUtils.formatWholeNumber(totalPriceWithoutDiscount.toDouble())
                                )
                            // A zero night count is multiplied as one night, so the raw total is
                            // never zero just because the stay has no nights.
                            val totalRawBeforeDiscount = (item.apartmentHeader.totalUsd * (if (nights != 0) nights else 1)).toDouble()
                            // Example: with totalUsd 100, 3 nights and a 10 welcome discount, the
                            // raw total is 300, the discount is 30, the discounted price is 270,
                            // and the per-night price is 90.
                            val discountRaw = (item.welcomeDiscount / 100 * totalRawBeforeDiscount)
                            val discountedPrice =
                                totalRawBeforeDiscount - discountRaw
                            // A zero night count is treated as one night
                            val discountedPriceForNight = discountedPrice / (if (nights != 0) nights else 1)
                            priceTextView.text =
                                context.getString(
                                    R.string.detail_apartment_price_new_2023,
                                    MiscUtils.formatWholeNumber(discountedPriceForNight)
                                )
                            priceTotalTextView.text =
                                context.getString(
                                    R.string.detail_apartment_price_total_new,
                                    MiscUtils.formatWholeNumber(item.apartmentHeader.getTotal(nights).toDouble())
                                )
                        } else {
                            regularPriceTextView.text = ""
                        }
                        return@with
                    }

                    // With no discount at all, both the discount label and the struck-through
                    // regular price are hidden.
                    discountTextView.setVisible(false)
                    regularPriceTextView.setVisible(false)
                }
            }
        }
    }
}
