/*
 * When called, navigates with R.id.globalToHostCreateListing from the properties fragment. It does
 * nothing when getNavController returns null.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import com.karta.R
import navigation.navigateTo
import navigation.getNavController

public class CreateListingFunction(private val fragment: PropertiesFragment) : () -> Unit {
    override fun invoke(): Unit {
        fragment.getNavController()?.let { navigateTo(R.id.globalToHostCreateListing, it) }
    }
}
