package app.ui.delegates

/** What ClickDispatcher5's kind 0 calls on its target: a request to show the details. */
interface DetailsCallback {
    fun onDetailsRequested()
}
