/*
 * Receipt body for one package, holding account and package ids and a required pax group, while
 * price and payment details may be null.
 */
package io.galrerio.rentals.refactor.api.response.trips

import io.galrerio.rentals.refactor.api.response.entity.PaxGroupApiEntity
import io.galrerio.rentals.refactor.api.response.entity.RatePriceApiEntity
import io.galrerio.rentals.refactor.api.response.offers.PaymentInfoApiEntity

data class PackageReceiptApiResponse(
    val account_id: String,
    val package_id: String,
    val price: RatePriceApiEntity?,
    val payment_info: PaymentInfoApiEntity?,
    val pax: PaxGroupApiEntity,
)
