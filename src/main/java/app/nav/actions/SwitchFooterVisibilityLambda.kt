/*
 * Switches the switch details screen between a content look and a loading look, based on the
 * button state and the view model's pager state. The content look shows the footer and corner,
 * uses a white toolbar and hides progress. The loading look reverses all four and uses the booking
 * toolbar colour.
 */
package app.nav.actions

import androidx.core.view.isVisible
import app.calendar.state.ButtonState
import app.calendar.state.PagerState
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.apartment.details.SwitchDetailsFragment

class SwitchFooterVisibilityLambda(val fragment: SwitchDetailsFragment) : (ButtonState) -> Unit {
    override fun invoke(state: ButtonState) {
        // The condition reduces to "state is not LOADING, or the pager state is DataList". For
        // example, LOADING with a DataList keeps the footer shown, and any non-LOADING state shows
        // it whatever the pager holds.
        fragment.binding.footerView.isVisible = state != ButtonState.LOADING ||
                state == ButtonState.LOADING &&
                (fragment.viewModel.state.value is PagerState.DataList)
        // The footer is hidden only while LOADING and the pager holds no data list.
        if (state != ButtonState.LOADING ||
            state == ButtonState.LOADING &&
            (fragment.viewModel.state.value is PagerState.DataList)) {
            fragment.binding.footerView.isVisible = true
            fragment.binding.cornerView.isVisible = true
            fragment.binding.toolbarView.setBackgroundResource(R.color.colorWhite)
            fragment.binding.progress.isVisible = false
        } else {
            // This branch shows the progress view; the visible branch hides it.
            fragment.binding.footerView.isVisible = false
            fragment.binding.cornerView.isVisible = false
            fragment.binding.toolbarView.setBackgroundResource(R.color.colorToolbarBooking)
            fragment.binding.progress.isVisible = true
        }
    }
}
