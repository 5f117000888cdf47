/*
 * Ignores its Boolean argument and reloads the menu. When a nav controller exists, it also saves
 * an "update" flag set to true.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import app.media2.putSavedValue
import app.properties.PropertiesMenuViewModel

internal class MenuUpdateCallback(
    private val fragment: PropertiesMenuFragment
    ) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        menuViewModel.loadMenu()
        // The reload above still happens when there is no nav controller; only the flag is
        // skipped.
        val navController = fragment.navController ?: return
        navController.putSavedValue("update", true)

    }

    val menuViewModel: PropertiesMenuViewModel
        get() {
            return fragment.menuViewModel
        }
}
