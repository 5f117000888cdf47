package io.galrerio.rentals.refactor.ui.fragment.properties

import androidx.navigation.ActionOnlyNavDirections
import com.karta.R

/**
 * The add row of the properties list: a new listing starts with the choice of how to add it
 * (PropertyMethodFragment, the host's create-listing graph).
 */
class PropertiesClickAction(private val fragment: PropertiesFragment) : () -> Unit {
    override fun invoke() {
        fragment.navController?.navigate(ActionOnlyNavDirections(R.id.toHostCreateListing))
    }
}
