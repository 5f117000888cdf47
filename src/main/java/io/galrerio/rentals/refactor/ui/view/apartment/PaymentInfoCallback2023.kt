/*
 * A no-argument function that calls onDetailsClicked, not onInfoClicked, on a
 * PaymentDetailsView2023's callbackInfo, skipped when null.
 */
package io.galrerio.rentals.refactor.ui.view.apartment

class PaymentInfoCallback2023(
	private val paymentDetailsView: PaymentDetailsView2023
) : () -> Unit {

	override fun invoke() {
		paymentDetailsView.callbackInfo?.onDetailsClicked()
	}
}
