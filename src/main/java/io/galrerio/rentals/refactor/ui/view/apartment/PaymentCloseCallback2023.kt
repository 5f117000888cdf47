/*
 * A no-argument function that calls onDismissed on a PaymentDetailsView2023's callbackInfo,
 * skipped when it is null.
 */
package io.galrerio.rentals.refactor.ui.view.apartment

class PaymentCloseCallback2023(
	private val paymentDetailsView: PaymentDetailsView2023
) : () -> Unit {

	override fun invoke() {
		paymentDetailsView.callbackInfo?.onDismissed()
	}
}
