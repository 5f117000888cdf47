package app.ui.delegates

import callbacks.DelegatingAdapter

/**
 * The returned action empties the adapter by setting an empty list.
 */
fun cancelActionInvoker(adapter: DelegatingAdapter): () -> Unit {
    return { adapter.setItems(emptyList()) }
}
