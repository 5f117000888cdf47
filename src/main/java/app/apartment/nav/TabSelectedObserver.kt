/*
 * Observer that highlights the selected tab index on the owner's tab container and ignores null
 * selections.
 */
package app.apartment.nav

import androidx.lifecycle.Observer

internal class TabSelectedObserver(private val owner: TabbedDetailFragment) : Observer<Int?> {
    override fun onChanged(selectedTab: Int?) {
        selectedTab?.let { owner.tabContainer.highlightTab(it) }
    }
}
