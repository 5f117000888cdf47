/*
 * Observer that reacts only to DataList states. It hands the items to the fragment's adapter,
 * refreshes the attach button's plural label and logs the item count, and it ignores every other
 * state.
 */
package app.inbox

import androidx.lifecycle.Observer
import app.calendar.state.PagerState
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.inbox.AttachFileFragment
import logging.AppLogger

class AttachFileItemsObserver(private val fragment: AttachFileFragment): Observer<PagerState> {

    override fun onChanged(state: PagerState) {
        if (state is PagerState.DataList) {
            val adapter = fragment.adapter.value
            val items = state.items
            adapter.setItems(items)
            // The count comes from selectedPositions, not from the loaded items, and it is passed
            // twice: once to pick the plural form and once as the format argument.
            fragment.binding.addAttachmentButton.text = fragment.resources.getQuantityString(R.plurals.send_photo_btn_title, fragment.viewModel.selectedPositions.size, fragment.viewModel.selectedPositions.size)
            AppLogger.verbose("Load ${items.size} items")
        }
    }
}
