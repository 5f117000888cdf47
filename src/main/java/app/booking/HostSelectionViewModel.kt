package app.booking

import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel

/**
 * A view model that shows one of a switch's two hosts at a time: [selection] holds the index of
 * the chosen host, and each new choice lets the subclass refresh what it shows.
 */
abstract class HostSelectionViewModel : BaseViewModel(), app.ui.TabSelectionListener {
    val selection = MutableLiveData<Int>()

    fun select(index: Int) {
        selection.value = index
        refreshHostSelection()
    }

    abstract fun refreshHostSelection()

    /** The contact screen's tabs pick the host: 0 the first stay's, 1 the second's. */
    override fun onTabSelected(position: Int) = select(position)
}
