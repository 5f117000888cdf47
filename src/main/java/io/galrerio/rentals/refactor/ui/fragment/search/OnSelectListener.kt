package io.galrerio.rentals.refactor.ui.fragment.search

/**
 * Callbacks of the home feed's host card: the host button and the share icon.
 */
interface OnSelectListener {
    fun onHostClick()
    fun navigateToHost()
    fun shareApp()
}
