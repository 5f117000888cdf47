package app.ui

import com.google.android.material.tabs.TabLayout

/**
 * Keeps a screen's tab row and its view model in step: a tab the user picks is reported to
 * [listener]; a tab the view model picks is highlighted without being reported back.
 */
class TabHighlighter(
    private val host: ProfileTabsListener,
    private val listener: TabSelectionListener,
) {
    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = listener.onTabSelected(tab.position)

        override fun onTabUnselected(tab: TabLayout.Tab) = Unit

        override fun onTabReselected(tab: TabLayout.Tab) = Unit
    }

    init {
        host.getTabLayout().addOnTabSelectedListener(tabListener)
    }

    /** Replaces the tabs with one per string resource in [titles], each shown in [layout]. */
    fun setTabTitles(titles: Array<Int>, layout: Int) = quietly {
        val tabs = host.getTabLayout()
        tabs.removeAllTabs()
        titles.forEach { tabs.addTab(tabs.newTab().setCustomView(layout).setText(it)) }
    }

    fun setTabs(titles: Array<Int>, layout: Int) = setTabTitles(titles, layout)

    fun highlightTab(position: Int) = quietly { host.getTabLayout().getTabAt(position)?.select() }

    fun detach() = host.getTabLayout().removeOnTabSelectedListener(tabListener)

    private fun quietly(block: () -> Unit) {
        detach()
        block()
        host.getTabLayout().addOnTabSelectedListener(tabListener)
    }
}
