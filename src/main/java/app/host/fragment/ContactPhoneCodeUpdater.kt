/*
 * For a non-null CountryPhoneItem, prefixes its code with a plus sign and writes that same string
 * to the code field and to the view model's phoneCode, so both stay equal.
 */
package app.host.fragment

import io.galrerio.rentals.refactor.data.common.CountryPhoneItem
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostRequestContactFragment

class ContactPhoneCodeUpdater(
    val fragment: HostRequestContactFragment
) : Function1<CountryPhoneItem?, Unit> {

    override fun invoke(value: CountryPhoneItem?) = when (value) {
        null -> Unit
        else -> fragment.run {
            // Example: a code of "44" becomes "+44" in both places; a null item changes neither.
            binding.code.setText("+" + value.code)
            getHostViewModel().phoneCode = "+" + value.code
            Unit
        }
    }
}
