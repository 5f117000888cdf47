/*
 * Keeps the chat list on its first row whenever items are inserted at position 0. As an adapter
 * data observer, it leaves every other change without any scroll, including removals, full
 * refreshes and inserts further down.
 */
package io.galrerio.rentals.refactor.ui.fragment.inbox

import androidx.recyclerview.widget.RecyclerView

class ChatScrollObserver(val fragment: ChatFragment) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() { }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // Scroll to the top when items are inserted at the start
        if (positionStart == 0) {
            fragment.binding.loadView.recyclerView.scrollToPosition(positionStart)
        }
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { }

    override fun onStateRestorationPolicyChanged() { }
}
