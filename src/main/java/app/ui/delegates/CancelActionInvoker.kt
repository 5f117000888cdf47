package app.ui.delegates

import callbacks.DelegatingAdapter

/** Recycle handler of the listing header: the recycled holder's photo strip lets go of its photos. */
class CancelActionInvoker(private val adapter: DelegatingAdapter) : () -> Unit {
    override fun invoke() {
        adapter.submit(emptyList())
    }
}
