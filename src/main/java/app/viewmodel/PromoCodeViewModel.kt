/*
 * Checks a promo code when the view model is created. A code the user has entered takes priority
 * over a saved one. If both codes are blank, nothing runs.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import io.galrerio.rentals.refactor.api.repository.ApartmentRepository
import kotlinx.coroutines.launch
import app.profile.settings.UserUtilService
import app.calendar.state.BaseViewModel

class PromoCodeViewModel(
        val userUtilService: UserUtilService,
        val apartmentRepository: ApartmentRepository
) : BaseViewModel() {

    /*
    * If user has entered a promo code then check it,
    * otherwise validate the saved promo code
    */

    init {
        // Skips all work when both codes are blank.
        if (!userUtilService.promoCode.isBlank() || !userUtilService.savedPromoCode.isBlank()) {
            if (!userUtilService.promoCode.isBlank())
                viewModelScope.launch { PromoCodeCheckCoroutine(this@PromoCodeViewModel).run() }
            else
                validateSavedCode()
        }
    }

    /**
     * Checks the saved code with the repository. It keeps the stored discount only when the
     * answer's status is "success" and its details are present.
     */
    fun validateSavedCode() {
        viewModelScope.launch {
            // The second lambda handles the answer. The third clears the discount when the request
            // itself fails.
            applyStateResult(apartmentRepository.checkPromoCode(userUtilService.savedPromoCode), {
                // For example, status "success" with null details still clears the discount.
                if (it.status == "success" && it.details != null) {
                    logging.AppLogger.log("validate saved code - success")
                } else {
                    logging.AppLogger.log("validate saved code - failure")
                    userUtilService.discountInformation = null
                }
            }, { userUtilService.discountInformation = null })
        }
    }

}
