package app.ui.delegates

/** The chat footer's "keep searching" click: runs the screen's callback (ChatApartmentFooterDelegate). */
class KeepSearchingClickListener(private val onKeepSearching: () -> Unit) : () -> Unit {
    override fun invoke() = onKeepSearching()
}
