/*
 * Wraps a discount item as a no-argument function that passes its description to onLinkClicked, or
 * does nothing while callbackInfo is null.
 */
package io.galrerio.rentals.refactor.ui.view.apartment

import io.galrerio.rentals.refactor.data.listing.DiscountItem

class DescriptionDiscountCallback(
	private val paymentDetailsView: PaymentDetailsView,
	private val discountItem: DiscountItem
) : () -> Unit {

	override fun invoke() {
		paymentDetailsView.callbackInfo?.onLinkClicked(discountItem.description)
	}
}
