/*
 * A no-argument function that calls onInfoClicked on the view's callbackInfo, or does nothing
 * while it is null.
 */
package io.galrerio.rentals.refactor.ui.view.apartment

class PaymentInfoCallback(
	private val paymentDetailsView: PaymentDetailsView
) : () -> Unit {

	override fun invoke() {
		paymentDetailsView.callbackInfo?.onInfoClicked()
	}
}
