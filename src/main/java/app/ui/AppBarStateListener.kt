/*
 * Turns app bar offset callbacks into three states and calls onStateChanged only when the state
 * actually changes. Subclasses implement onStateChanged and read state to see which one was
 * entered.
 */
package app.ui

import com.google.android.material.appbar.AppBarLayout

abstract class AppBarStateListener : AppBarLayout.OnOffsetChangedListener {
    internal var state = ScrollState.IDLE
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Zero means the bar is scrolled by its whole range. With a range of 300 and an offset of
        // -300, the value is 0, which gives COLLAPSED. If the bar cannot scroll (range 0) and the
        // offset is 0, COLLAPSED wins over EXPANDED because this branch is checked first.
        val verticalRange = Math.abs(verticalOffset) - appBarLayout.totalScrollRange
        when {
            verticalRange == 0 -> {
                if (state == ScrollState.COLLAPSED) return
                state = ScrollState.COLLAPSED
                onStateChanged()
            }
            verticalOffset == 0 && state != ScrollState.EXPANDED -> {
                if (state != ScrollState. EXPANDED) {
                    state = ScrollState.EXPANDED
                    onStateChanged()
                }
            }
            // Every offset between the two ends maps to IDLE. The state starts as IDLE, so a first
            // in-between offset fires nothing.
            state != ScrollState.IDLE -> {
                state = ScrollState.IDLE
                onStateChanged()
            }
        }

    }

    abstract fun onStateChanged()

    enum class ScrollState { EXPANDED, COLLAPSED, IDLE }
}
