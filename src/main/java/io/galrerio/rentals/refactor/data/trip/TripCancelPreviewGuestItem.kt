/*
 * Holds the guest's price and refund amounts for a trip cancellation preview as a parcelable list
 * entity, with the nightly average price used as its id.
 */
package io.galrerio.rentals.refactor.data.trip

import android.os.Parcelable

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.listing.ApartmentPaymentData

import kotlinx.parcelize.Parcelize

@Parcelize
data class TripCancelPreviewGuestItem(
    val nightlyAvgPriceUsd: Float,
    val subTotal: Float,
    val serviceFee: Float,
    val vatTaxUsd: Float,
    val eligibleForRefundUsd: Float,
    val refundTaxUsd: Float,
    val totalRefundUsd: Float,
    val payment: ApartmentPaymentData?,
    val cancellationPolicy: String,
    val listingId: String
) : AdapterEntity, Parcelable {

    override fun id(): Any = nightlyAvgPriceUsd

    /**
     * Adds six Float amounts into one number, so the content changes whenever their sum changes;
     * subTotal, payment, cancellationPolicy and listingId are not part of it.
     */
    override fun content(): Any =
        nightlyAvgPriceUsd + serviceFee + vatTaxUsd + eligibleForRefundUsd + refundTaxUsd + totalRefundUsd
}
