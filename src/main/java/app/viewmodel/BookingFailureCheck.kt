/*
 * Marks the offer view model as step 3 when a message mentions booking_failure.
 */
package app.viewmodel

class BookingFailureCheck(val viewModel: BillingOfferViewModel) : Function2<Int?, String?, Unit> {
    override fun invoke(code: Int?, msg: String?) {
        if ((msg ?: "").contains("booking_failure")) {
            viewModel.step = 3
        }
    }
}
