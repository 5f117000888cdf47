package io.galrerio.rentals.refactor.ui.fragment.properties

import androidx.lifecycle.ViewModelStoreOwner
import parameters.ownerFor

/**
 * Needed for [PropertiesViewModel] since owner depends on [PropertiesFragmentArgs.swapTabs]
 */
internal class ViewModelOwnerProvider(private val fragment: PropertiesFragment): Function0<ViewModelStoreOwner> {
    /**
     * This reads navArguments, so it throws if the fragment has no arguments.
     */
    override fun invoke() = fragment.navArguments.swapTabs.ownerFor
}
