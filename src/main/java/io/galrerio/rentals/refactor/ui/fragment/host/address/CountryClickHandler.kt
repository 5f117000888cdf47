package io.galrerio.rentals.refactor.ui.fragment.host.address

import app.media2.putSavedValue
import io.galrerio.rentals.refactor.data.profile.CountryItem
import navigation.getNavController

/** A click on a country row (CountryItemDelegate) receives the row's country. */
typealias CountrySelectListener = (CountryItem) -> Unit

/** Hands the picked country back under "COUNTRY" (read by the address forms) and closes the list. */
class CountryClickHandler(private val fragment: CountryAddressListFragment) : CountrySelectListener {
    override fun invoke(item: CountryItem) {
        fragment.getNavController()?.putSavedValue("COUNTRY", item)
        fragment.getNavController()?.popBackStack()
    }
}
