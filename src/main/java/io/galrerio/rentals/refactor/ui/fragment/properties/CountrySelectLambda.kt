/*
 * Forwards a country chosen from a list to the location fragment's view model, as a one-argument
 * function object.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import io.galrerio.rentals.refactor.data.profile.CountryItem
import kotlin.jvm.internal.Lambda

class CountrySelectLambda(private val locationFragment: PropertiesLocationFragment) :
    Lambda<Unit>(1),
    (CountryItem) -> Unit {
    override fun invoke(item: CountryItem) {
        locationFragment.viewModel.setCountry(item)
    }
}
