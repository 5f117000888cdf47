/*
 * Runs after the properties list may have changed: forces a view model refresh, records an
 * "update" flag in saved navigation state when a nav controller exists, and adds a pagination
 * scroll listener to the list.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import app.ui.PaginationScrollListener
import app.media2.putSavedValue
import kotlin.jvm.internal.Lambda

class PropertiesFragmentReloadLambda(private val propertiesFragment: PropertiesFragment) :
    Lambda<Unit>(1),
    (Boolean) -> Unit {
    override operator fun invoke(updated: Boolean) {
        propertiesFragment.propertiesViewModel.refresh(true)
        propertiesFragment.navController?.putSavedValue("update", true)
        propertiesFragment.getContentView().recyclerView.addOnScrollListener(
            PaginationScrollListener(propertiesFragment.propertiesViewModel),
        )
    }
}
