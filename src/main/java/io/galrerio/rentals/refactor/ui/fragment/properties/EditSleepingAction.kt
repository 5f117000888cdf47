/*
 * Opens the sleeping arrangement editor destination from the details screen. When the fragment has
 * no nav controller, the call silently does nothing.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import com.karta.R
import navigation.navigateTo

/**
 * @see [PropertiesDetailsFragment.editSleepingArrangement]
 */
internal class EditSleepingAction(
    private val fragment: PropertiesDetailsFragment
    ) : () -> Unit {

    override fun invoke() {
        val navController = fragment.navController ?: return
        navigateTo(R.id.editSleeping, navController)
    }
}
