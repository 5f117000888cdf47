/*
 * Pushes each country from an observed LiveData into the full-address view of the location-editing
 * fragment.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import androidx.lifecycle.Observer
import io.galrerio.rentals.refactor.data.profile.CountryItem

class CountryObserver(private val fragment: PropertiesLocationFragment) : Observer<CountryItem> {
    override fun onChanged(country: CountryItem) {
        fragment.binding.fullAddress.setCountry(country)
    }
}
