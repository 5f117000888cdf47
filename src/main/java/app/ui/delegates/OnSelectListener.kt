package app.ui.delegates

/** A row's select button. */
interface OnSelectListener {
    fun onSelect()
}
