package app.ui

import com.google.android.material.tabs.TabLayout

/** A screen with a tab row that a [TabHighlighter] fills and follows. */
interface ProfileTabsListener {
    fun getTabLayout(): TabLayout
}
