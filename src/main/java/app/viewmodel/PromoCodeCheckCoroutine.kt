/*
 * Checks the pending promo code against apartmentRepository within the PromoCodeViewModel's scope.
 * The pending code is cleared on every outcome. Only a "success" status with details stores it as
 * savedPromoCode and shows the dialog with its percentage. In every other case, an earlier
 * non-blank saved code is validated again.
 */
package app.viewmodel

class PromoCodeCheckCoroutine(private val viewModel: PromoCodeViewModel) {
    suspend fun run() = with(viewModel) {
        // Captured before promoCode is cleared, so the success branch can save this exact value.
        val code = userUtilService.promoCode
        val result = apartmentRepository.checkPromoCode(code)
        // The first lambda handles a result. The second is the failure path, which repeats the
        // clear-and-revalidate steps.
        applyStateResult(result, {
            logging.AppLogger.log("success action $it")
            userUtilService.promoCode = ""
            if (it.status == "success" && it.details != null) {
                userUtilService.savedPromoCode = code
                sendAction(SearchHomeViewModel.SearchHomeEvent.ShowSuccessPromoDialog(it.details!!.percentage))
            } else {
                userUtilService.promoCode = ""
                logging.AppLogger.log("Wrong promo code")
                if (userUtilService.savedPromoCode.isNotBlank())
                    validateSavedCode()
            }
        }, {
            logging.AppLogger.log("Wrong promo code")
            userUtilService.promoCode = ""
            if (userUtilService.savedPromoCode.isNotBlank())
                validateSavedCode()
        })
    }
}
