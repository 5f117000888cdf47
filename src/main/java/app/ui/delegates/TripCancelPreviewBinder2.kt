/*
 * Fills the guest trip cancellation preview each time its holder is bound. The click handlers are
 * set first and both report to the same listener, the close button with code 5 and the action
 * button with code 1. After that, the money rows are filled from the item's amounts. The
 * visibility of the eligible refund row and of the policy text follows the item's data, while the
 * tax rows are always hidden.
 */
package app.ui.delegates

import app.databinding.TripCancelPreviewGuestBinding as TripCancelPreviewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import views.setVisible
import app.renvetro.DispatchClickListener
import common.MiscUtils
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.isExpedia
import io.galrerio.rentals.refactor.data.trip.TripCancelPreviewGuestItem
import io.galrerio.rentals.refactor.data.trip.TripCancelPreviewListener

class TripCancelPreviewBinder2(
    val binding: AdapterViewHolder<TripCancelPreviewGuestItem, TripCancelPreviewBinding>,
    val listener: TripCancelPreviewListener) : (List<Any?>) -> Unit {
    override fun invoke(list: List<Any?>) {
        val view = binding.binding;
        view.tripCancelPreviewClose.setOnClickListener(DispatchClickListener(listener, 5))

        view.tripCancelPreviewAction.setOnClickListener(TripCancelClickListener(listener , 1))

        // Exact float comparison, so only a refund of exactly 0 selects the zero refund message.
        val cancellationZeroAmount = binding.item.totalRefundUsd == 0f

        val previewMessageRes = when {
            cancellationZeroAmount -> R.string.trip_cancel_cancel_preview_message_zero_refund
            else -> R.string.trip_cancel_cancel_preview_message
        }
        val context = binding.context
        view.tripCancelPreviewMessage.text = context.getString(previewMessageRes)
        view.tripCancelPreviewSubtotalValue.text = MiscUtils.formatCurrency(binding.item.subTotal)
        // The night count is both the plural quantity and the first format argument. A null
        // payment gives one night at an average of 0.
        view.tripCancelPreviewNightsValue.text = context.resources.getQuantityString(R.plurals.trip_cancel_night_plural,
            binding.item.payment?.nights ?: 1,
            binding.item.payment?.nights ?: 1,
            binding.item.payment?.nightlyAvgPriceUsd ?: 0f
        )
        view.tripCancelPreviewServiceFeeValue.text = MiscUtils.formatCurrency(binding.item.serviceFee)
        view.tripCancelPreviewTaxesValue.text = MiscUtils.formatCurrency(binding.item.vatTaxUsd)
        // When isExpedia is false, the eligible refund value, its label and the divider are filled
        // and shown; otherwise all three are hidden.
        if(! binding.item.listingId.isExpedia()) {
            view.tripCancelPreviewTotalEligibleRefundValue.text = MiscUtils.formatCurrency(binding.item.eligibleForRefundUsd)
            view.tripCancelPreviewTotalEligibleRefundValue.setVisible(true)
            view.tripCancelPreviewTotalEligibleRefund.setVisible(true)
            view.include1.viewDivider.setVisible(true)
        } else {
            view.tripCancelPreviewTotalEligibleRefundValue.setVisible(false)
            view.tripCancelPreviewTotalEligibleRefund.setVisible(false)
            view.include1.viewDivider.setVisible(false)
        }
        // This text is set even though the tax refund rows below are always hidden.
        view.tripCancelPreviewTotalTaxesRefundValue.text = MiscUtils.formatCurrency(binding.item.refundTaxUsd)
        view.tripCancelPreviewTotalRefundValue.text = MiscUtils.formatCurrency(binding.item.totalRefundUsd)

        // The taxes row and the taxes refund row are hidden on every bind, whatever their values.
        view.tripCancelPreviewTexes.setVisible(false)
        view.tripCancelPreviewTaxesValue.setVisible(false)

        view.tripCancelPreviewTotalTaxesRefund.setVisible(false)
        view.tripCancelPreviewTotalTaxesRefundValue.setVisible(false)

        view.tripCancelPreviewTotalRefundValue.text = MiscUtils.formatCurrency(binding.item.totalRefundUsd)
        with(binding.item.cancellationPolicy) {
            // The policy view shows only for a non-empty policy, but its text below is set either
            // way.
            view.tripCancellationPolicy.setVisible(length > 0)
        }
         view.tripCancellationPolicy.run {
             text = context.resources.getString(R.string.trip_cancel_cancellation_policy, binding.item.cancellationPolicy)
        }

    }
}
