/*
 * No-argument callback that navigates to the editGallery destination, or does nothing when the
 * details fragment has no nav controller.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import com.karta.R.id as ViewIds
import navigation.navigateTo

class OpenEditPhotoReference(private val fragment: PropertiesDetailsFragment) : () -> Unit {
    override fun invoke() {
        val navController = fragment.navController
        if(navController!=null) {
            navigateTo(ViewIds.editGallery, navController)
        }
    }
}
