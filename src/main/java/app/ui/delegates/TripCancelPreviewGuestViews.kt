/*
 * Maps the guest cancellation preview's binding fields to the names the preview binder reads, and
 * adds a Float form of the currency formatter that widens each amount to Double. Every property
 * returns a view of the binding, except include1, which returns the binding itself.
 */
package app.ui.delegates

import android.view.View
import android.widget.TextView
import app.databinding.TripCancelPreviewGuestBinding
import com.google.android.material.button.MaterialButton
import common.MiscUtils

/**
 * The guest cancellation preview's views under the names TripCancelPreviewBinder2 reads: the
 * "close" button cancels the trip, the "action" button keeps the booking.
 */
internal val TripCancelPreviewGuestBinding.tripCancelPreviewClose: MaterialButton get() = cancel
internal val TripCancelPreviewGuestBinding.tripCancelPreviewAction: MaterialButton get() = notCancel
internal val TripCancelPreviewGuestBinding.tripCancelPreviewMessage: TextView get() = message
/**
 * The subtotal and the nights come from different fields: the subtotal from nightlyRefund, the
 * nights from nightlyPriceValue.
 */
internal val TripCancelPreviewGuestBinding.tripCancelPreviewSubtotalValue: TextView get() = nightlyRefund
internal val TripCancelPreviewGuestBinding.tripCancelPreviewNightsValue: TextView get() = nightlyPriceValue
internal val TripCancelPreviewGuestBinding.tripCancelPreviewServiceFeeValue: TextView get() = serviceFeeValue
internal val TripCancelPreviewGuestBinding.tripCancelPreviewTaxesValue: TextView get() = taxesValue
/**
 * This is the taxes label, and tripCancelPreviewTaxesValue is its value.
 */
internal val TripCancelPreviewGuestBinding.tripCancelPreviewTexes: TextView get() = taxes
internal val TripCancelPreviewGuestBinding.tripCancelPreviewTotalEligibleRefund: TextView get() = totalEligibleRefund
internal val TripCancelPreviewGuestBinding.tripCancelPreviewTotalEligibleRefundValue: TextView get() = totalEligibleRefundValue
internal val TripCancelPreviewGuestBinding.tripCancelPreviewTotalTaxesRefund: TextView get() = totalTaxesRefund
internal val TripCancelPreviewGuestBinding.tripCancelPreviewTotalTaxesRefundValue: TextView get() = totalTaxesRefundValue
/**
 * This is the grand total. The eligible refund and the taxes refund each have a label and value
 * pair above it.
 */
internal val TripCancelPreviewGuestBinding.tripCancelPreviewTotalRefundValue: TextView get() = totalRefundValue
internal val TripCancelPreviewGuestBinding.tripCancellationPolicy: TextView get() = cancellationPolicy
/** The divider row under the eligible refund. */
internal val TripCancelPreviewGuestBinding.include1: TripCancelPreviewGuestBinding get() = this
/**
 * Read as include1.viewDivider. Since include1 returns the same binding, this is that binding's
 * firstInclude.
 */
internal val TripCancelPreviewGuestBinding.viewDivider: View get() = firstInclude

/** The preview's amounts are Float. */
internal fun MiscUtils.Companion.formatCurrency(value: Float): String = formatCurrency(value.toDouble())
