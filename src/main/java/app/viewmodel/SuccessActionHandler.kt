/*
 * Handles a Success result by logging it and moving the billing offer view model to step 2.
 */
package app.viewmodel

import io.galrerio.rentals.refactor.data.Success
import logging.AppLogger

class SuccessActionHandler(private val viewModel: BillingOfferViewModel): (Success) -> Unit {

	override fun invoke(success: Success) {
		AppLogger.verbose("success action, code = $success")
		
		viewModel.step = 2
		
	}

}
