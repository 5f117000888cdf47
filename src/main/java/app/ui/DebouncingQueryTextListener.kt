package app.ui

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hands the search field's text to [onQuery] once the user stops typing for [debounceMillis]; a
 * new keystroke within that time drops the pending query. The wait runs in [lifecycle]'s scope,
 * so a screen that goes away drops it too. Submitting is left to the search view.
 */
class DebouncingQueryTextListener(
    private val lifecycle: Lifecycle,
    val onQuery: (String?) -> Unit,
) : SearchView.OnQueryTextListener {

    val debounceMillis: Long = 300L

    private var pending: Job? = null

    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        pending?.cancel()
        pending = lifecycle.coroutineScope.launch { debounceQuery(newText, this@DebouncingQueryTextListener) }
        return true
    }
}
