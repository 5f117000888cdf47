/*
 * Copies the name of a selected country into the yourCountry field; a null item is ignored and the
 * field keeps its current text.
 */
package app.host.fragment

import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostRequestContactFragment

class ContactCountryNameUpdater(
    val fragment: HostRequestContactFragment
) : Function1<CountryItem?, Unit> {

    override fun invoke(value: CountryItem?) = when (value) {
        null -> Unit
        else -> (fragment.binding)
            .yourCountry.setText(value.name)
    }
}
