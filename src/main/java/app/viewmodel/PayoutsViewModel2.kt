/*
 * Builds the initial payout form from the editable user's nationality. Users whose nationality id
 * is in excludedNationalities get the bare empty payout. Others get it prefilled with their
 * country, plus the repository's payout methods for that country. selectMethod writes the chosen
 * method into payoutsData, and hasValidPayouts checks that a country and a method are both
 * present.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.repository.BillingRepository
import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData
import io.galrerio.rentals.refactor.data.profile.billing.PayoutsMethodData

class PayoutsViewModel2(
    val billingRepository: BillingRepository,
    userUtils: UserUtilService,
) : BaseViewModel() {

    val payoutsData = MutableLiveData<PayoutsData>()
    val payoutMethods = arrayListOf<PayoutsMethodData>()

    init {
        val user = userUtils.getEditableUserData()

        if (user.nationality.id !in excludedNationalities) {
            payoutsData.value = PayoutsData.EMPTY_PAYOUT.copy(country = user.nationality)
            payoutMethods.addAll(billingRepository.getPayoutMethods(user.nationality.id))
            // With exactly one method available it is picked at once; this must follow the
            // assignment above, because selectMethod copies payoutsData.value and leaves it null
            // otherwise.
            if (payoutMethods.size == 1) {
                selectMethod(payoutMethods[0])
            }
        } else {
            payoutsData.value = PayoutsData.EMPTY_PAYOUT
        }
        hasValidPayouts()
    }

    /**
     * True only when the data, its country and a non-empty method are all set; for example, right
     * after init with two methods it stays false until selectMethod runs.
     */
    fun hasValidPayouts(): Boolean =
        payoutsData.value != null
            && (payoutsData.value?.country != null)
            && (payoutsData.value?.method?.isNotEmpty() == true)

    fun selectMethod(item: PayoutsMethodData) {
        payoutsData.value = payoutsData.value?.copy(
            method = item.code,
            methodName = item.name
        )
    }

    companion object {
        val excludedNationalities: List<String> = listOf(
            "AF",
            "DZ",
            "BS",
            "BY",
            "BO",
            "BF",
            "BI",
            "KH",
            "CF",
            "CD",
            "CI",
            "CU",
            "EG",
            "ER",
            "ET",
            "GN",
            "GW",
            "GY",
            "HT",
            "IQ",
            "IR",
            "KP",
            "LA",
            "LB",
            "LR",
            "LY",
            "MZ",
            "MM",
            "NG",
            "PA",
            "PK",
            "PS",
            "PW",
            "RU",
            "SL",
            "SO",
            "SS",
            "LK",
            "SD",
            "SY",
            "SZ",
            "TJ",
            "TL",
            "TT",
            "TN",
            "UG",
            "VE",
            "VU",
            "YE",
            "ZW"
        )
    }
}
