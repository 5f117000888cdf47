package io.galrerio.rentals.refactor.ui.fragment.properties

import com.karta.R.id as ViewIds
import helpers.LayoutInflaterHelper

/**
 * Opens the info editor; without a nav controller this does nothing.
 */
class OpenEditInfoReference(private val fragment: PropertiesDetailsFragment) : () -> Unit {
    override fun invoke() {
        val navController = fragment.navController
        if(navController!=null) {
            LayoutInflaterHelper.navigate(ViewIds.editInfo, navController)
        }
    }
}
