/*
 * Builds a new DelegatingAdapter around DelegateFactory.create() on every call.
 */
package app.ui.delegates

import callbacks.DelegatingAdapter

object AdapterPresenterSupplier : () -> DelegatingAdapter {
    override fun invoke() = DelegatingAdapter(DelegateFactory.create())
}
