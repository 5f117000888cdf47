/*
 * Observes a nullable tab position and highlights that tab in the fragment's tab container.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.transaction

import androidx.lifecycle.Observer

internal class TabPositionObserver(
    private val fragment: TransactionHistoryFragment
) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        // A null emission is skipped, so the current highlight stays.
        value?.let {
            fragment.tabContainer.highlightTab(it)
        }
    }
}
