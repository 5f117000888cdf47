/*
 * Receives a possibly null list of strings, fills the activity's adapter, restores the pager to
 * the saved position and refreshes the counter; a null list changes nothing.
 */
package app.ui.callbacks

import io.galrerio.rentals.refactor.ui.activities.ImageGalleryActivity

class ImageGalleryListCallback(
    private val activity: ImageGalleryActivity
) : (List<String>?) -> Unit {
    override fun invoke(list: List<String>?) {
        if (list != null) {
            activity.adapter.setItems(list)
            activity.binding.pager.setCurrentItem(activity.viewModel.currentPosition)
            // The counter is one-based, so saved position 0 with 5 items shows 1 and 5.
            activity.updateCounter(activity.viewModel.currentPosition + 1, activity.adapter.count)
        }
    }
}
