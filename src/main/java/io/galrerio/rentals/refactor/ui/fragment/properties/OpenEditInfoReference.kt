/*
 * No-argument callback that navigates to the editInfo destination, or does nothing when the
 * details fragment has no nav controller.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import com.karta.R.id as ViewIds
import navigation.navigateTo

class OpenEditInfoReference(private val fragment: PropertiesDetailsFragment) : () -> Unit {
    override fun invoke() {
        val navController = fragment.navController
        if(navController!=null) {
            navigateTo(ViewIds.editInfo, navController)
        }
    }
}
