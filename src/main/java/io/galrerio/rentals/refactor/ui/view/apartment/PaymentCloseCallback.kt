/*
 * A no-argument function that calls onDismissed on the view's callbackInfo, or does nothing while
 * it is null.
 */
package io.galrerio.rentals.refactor.ui.view.apartment

class PaymentCloseCallback(
	private val paymentDetailsView: PaymentDetailsView
) : () -> Unit {

	override fun invoke() {
		paymentDetailsView.callbackInfo?.onDismissed()
	}
}
