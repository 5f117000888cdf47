package app.ui.delegates

/** Holds the cancellation policy picked ("flexible", "moderate" or "strict") and is told of a new pick. */
interface PolicySelectionListener {
    fun isPolicySelected(key: String): Boolean

    fun onSelectPolicy(key: String)
}
