/*
 * Waits the listener's debounce time, then sends the text to its onQuery callback. A null text
 * returns at once.
 */
package app.ui

import kotlinx.coroutines.delay

suspend fun debounceQuery(text: String?, query: DebouncingQueryTextListener) {
    text?.let {
        // delay is cancellable. If the calling coroutine is cancelled while waiting, onQuery is
        // never called.
        delay(query.debounceMillis)
        query.onQuery.invoke(it)
    }
}
