/*
 * Highlights the given tab index in the properties fragment's tab container; a null index does
 * nothing.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import kotlin.jvm.internal.Lambda

class TabSelectLambda(private val propertiesFragment: PropertiesFragment) : Lambda<Unit>(1),
    (Int?) -> Unit {
    override fun invoke(tab: Int?) {
        tab?.let {
            propertiesFragment.tabContainer.highlightTab(it)
        }
    }
}
