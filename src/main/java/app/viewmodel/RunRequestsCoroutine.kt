/*
 * Polls the billing offer according to the view model's step. Step 1 waits 15 seconds and calls
 * checkOffer again. Step 2 sends the done action, and any other value sends the loading action.
 */
package app.viewmodel

import kotlinx.coroutines.delay

suspend fun BillingOfferViewModel.runRequests() {
    while (true) {
        // step is read fresh on each pass, so the loop ends only once it leaves 1.
        when {
            step == 1 -> {
                // still waiting: poll again after 15 seconds
                delay(15000L)
                checkOffer()
            }
            step == 2 -> {
                sendAction(BillingOfferViewModel.BillingAction.BillingDoneAction)
                break
            }
            else -> {
                sendAction(BillingOfferViewModel.BillingAction.BillingLoadingAction)
                break
            }
        }
    }
}
