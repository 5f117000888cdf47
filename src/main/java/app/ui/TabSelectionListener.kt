package app.ui

/** Told which tab of a screen's tab row the user picked (0 is the first). */
interface TabSelectionListener {
    fun onTabSelected(position: Int)
}
