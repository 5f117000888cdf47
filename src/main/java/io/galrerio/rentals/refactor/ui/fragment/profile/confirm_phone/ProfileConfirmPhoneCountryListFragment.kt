/*
 * Country picker for phone confirmation that passes the chosen item back to the screen below it on
 * the back stack before running the base selection handling. The item is stored in the previous
 * entry's SavedStateHandle under "phone country", the key ProfileConfirmPhoneFragment observes.
 * With no nav controller or previous entry, nothing is stored.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.confirm_phone

import app.verification.CountryListFragment
import io.galrerio.rentals.refactor.data.common.CountryPhoneItem

class ProfileConfirmPhoneCountryListFragment : CountryListFragment() {
    override fun onCountrySelect(item: CountryPhoneItem) {
        val navController = navController

        if(navController != null) {
            val previousBackStackEntry = navController.previousBackStackEntry
            if(previousBackStackEntry != null) {
                val savedStateHandle = previousBackStackEntry.savedStateHandle
                if(savedStateHandle != null) {
                    // Hands the chosen country back to the phone confirmation screen
                    savedStateHandle.set("phone country", item)
                }
            }
        }
        // The base handling runs after the result is stored, so the value is already in place if
        // that handling navigates back.
        super.onCountrySelect(item)
    }
}
