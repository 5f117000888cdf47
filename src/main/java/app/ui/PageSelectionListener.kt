package app.ui

/** A tab listener that shows the picked tab as a page of its list. */
interface PageSelectionListener : TabSelectionListener {
    fun setPage(page: Int)

    override fun onTabSelected(position: Int) = setPage(position)
}
