package io.galrerio.rentals.refactor.ui.fragment.properties

import androidx.lifecycle.ViewModelStoreOwner
import androidx.fragment.app.Fragment

/**
 * The owner of the [PropertiesViewModel] of [PropertiesFragment]
 */
internal class ViewModelOwnerProvider(private val fragment: PropertiesFragment): Function0<ViewModelStoreOwner> {
    /**
     * The screen itself; swapTabs reaches the view model as its parameter (ViewModelLazyFactory).
     */
    override fun invoke(): ViewModelStoreOwner = fragment
}
