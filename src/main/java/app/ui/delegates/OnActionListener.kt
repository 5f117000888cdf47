package app.ui.delegates

/** The one action a row's button asks of its screen (the edit button of a switch's details). */
interface OnActionListener {
    fun onAction()
}
