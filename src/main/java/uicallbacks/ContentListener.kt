package uicallbacks

import callbacks.DelegatingAdapter

/**
 * The screen behind a list or load view: it supplies the adapter and answers the retry and empty
 * actions of the error view.
 */
interface ContentListener {
    fun getAdapter(): DelegatingAdapter?

    fun onErrorRetry() {}

    fun onEmptyAction() {}

    fun onLoadMore() {}

    fun onLoadIdle() {}
}
