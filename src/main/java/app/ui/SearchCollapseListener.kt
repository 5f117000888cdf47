package app.ui

import android.view.MenuItem

/** Lets the search action expand and collapse, and runs [onCollapse] when it collapses. */
class SearchCollapseListener(private val onCollapse: () -> Unit) : MenuItem.OnActionExpandListener {

    override fun onMenuItemActionExpand(item: MenuItem): Boolean = true

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        onCollapse()
        return true
    }
}
