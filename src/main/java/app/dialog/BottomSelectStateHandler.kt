/*
 * Acts as the state observer for the bottom-select dialog: it pushes list data into the fragment's
 * adapter.
 */
package app.dialog

import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.ui.fragment_dialog.BottomSelectDialogFragment

internal class BottomSelectStateHandler(
    private val fragment: BottomSelectDialogFragment
) : (PagerState) -> Unit {

    override fun invoke(state: PagerState) {
        // Every other PagerState is ignored.
        when (state) {
            is PagerState.DataList -> fragment.adapter.setItems(state.items)
            else -> Unit
        }
    }
}
