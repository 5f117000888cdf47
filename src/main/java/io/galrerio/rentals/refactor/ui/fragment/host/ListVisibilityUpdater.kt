/*
 * Fills the gallery adapter with an observed list and switches the screen between two layouts,
 * each paired with a next button state. It then asks the activity to rebuild its options menu so
 * the menu can follow the new state.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.view.View

import app.calendar.state.ButtonState
import buttons.ButtonStateBinder
import io.galrerio.rentals.refactor.data.AdapterEntity

class ListVisibilityUpdater(
    private val f: HostGalleryFragment
) : Function1<List<*>?, Unit> {
    override fun invoke(list: List<*>?) {
        @Suppress("UNCHECKED_CAST") f.adapter.setItems(list as List<AdapterEntity>?)

        // A null list or a list of exactly one item takes the else branch. A list of 1 shows the
        // outlined button, title and secondary view and disables next. Lists of 0 or 3 items show
        // the list and price and enable next.
        if (list != null && list.size != 1) {
            f.binding.outlinedButton.visibility = View.GONE
            f.binding.recyclerList.visibility = View.VISIBLE
            f.binding.titleText.visibility = View.GONE
            f.binding.secondaryView.visibility = View.GONE
            f.binding.priceText.visibility = View.VISIBLE
            ButtonStateBinder.bind(
                f.binding.next,
                ButtonState.ENABLED
            )
        } else {
            f.binding.outlinedButton.visibility = View.VISIBLE
            f.binding.recyclerList.visibility = View.GONE
            f.binding.titleText.visibility = View.VISIBLE
            f.binding.secondaryView.visibility = View.VISIBLE
            f.binding.priceText.visibility = View.GONE
            ButtonStateBinder.bind(
                f.binding.next, ButtonState.DISABLED
            )
        }
        f.activity?.invalidateOptionsMenu()
    }
}
