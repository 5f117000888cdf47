/*
 * Handles a country pick in ProfilePayoutAddPayoutFragment. It stores the country, reloads that
 * country's payout methods, blanks a stored method the new list lacks, and then selects a method
 * when the choice is clear.
 */
package app.profile.payout

import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.ui.fragment.profile.payout.ProfilePayoutAddPayoutFragment

class CountrySelectedHandler(
    private val fragment : ProfilePayoutAddPayoutFragment
) : Function1<CountryItem, Unit> {

    override fun invoke(item: CountryItem) {
        fragment.viewModel.apply {
            // Sets the country and clears the two fields that follow it.
            payoutsData.value =
                payoutsData.value?.run { copy(bankAccountData, item, null, null) }
            // The list is cleared first so methods from the previous country do not stay mixed in.
            payoutMethods.clear()
            val methods = billingRepository.getPayoutMethods(item.id)
            payoutMethods.addAll(methods)
            if (payoutsData.value?.method != null && methods.none {
                    it.code == payoutsData.value?.method
                }) {
                payoutsData.value = payoutsData.value!!.copy(method = "", methodName = "")
            }
            // A single available method is selected at once; otherwise only a stored method found
            // in the new list is reselected, and an empty list selects nothing.
            if (methods.size == 1) {
                selectMethod(methods[0])
            } else {
                methods.firstOrNull { it.code == payoutsData.value?.method }?.let {
                    selectMethod(it)
                }
            }
        }
    }
}
