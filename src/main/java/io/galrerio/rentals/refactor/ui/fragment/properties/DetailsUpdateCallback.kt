/*
 * Ignores its Boolean argument, reloads the details data and marks the screen as updated.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import app.media2.putSavedValue

internal class DetailsUpdateCallback(
    private val fragment: PropertiesDetailsFragment
    ) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        fragment.propertiesViewModel.loadData()
        // Skipped when the fragment has no nav controller.
        fragment.navController?.putSavedValue("update", true)
    }
}
