package app.nav.actions

import app.calendar.state.ButtonState
import app.calendar.state.PagerState
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.apartment.details.SwitchDetailsFragment
import views.ViewVisibilityUtils

/**
 * Switches the footer, corner view, toolbar colour and progress together, based on the button
 * state and the pager state.
 */
class SwitchFooterVisibilityLambda(val fragment: SwitchDetailsFragment) : (ButtonState) -> Unit {
    override fun invoke(state: ButtonState) {
        // Uses the same condition as the branch below, so the first footer visibility call and the
        // branch always agree.
        ViewVisibilityUtils.setVisible(
            fragment.binding.footerView,
            state != ButtonState.LOADING ||
                state == ButtonState.LOADING &&
                (fragment.viewModel.state.value is PagerState.DataList)
        )
        // The footer is hidden only while LOADING and the pager holds no data list.
        if (state != ButtonState.LOADING ||
            state == ButtonState.LOADING &&
            (fragment.viewModel.state.value is PagerState.DataList)) {
            ViewVisibilityUtils.setVisible(fragment.binding.footerView, true)
            ViewVisibilityUtils.setVisible(fragment.binding.cornerView, true)
            fragment.binding.toolbarView.setBackgroundResource(R.color.colorWhite)
            ViewVisibilityUtils.setVisible(fragment.binding.progress, false)
        } else {
            // This branch shows the progress view; the visible branch hides it.
            ViewVisibilityUtils.setVisible(fragment.binding.footerView, false)
            ViewVisibilityUtils.setVisible(fragment.binding.cornerView, false)
            fragment.binding.toolbarView.setBackgroundResource(R.color.colorToolbarBooking)
            ViewVisibilityUtils.setVisible(fragment.binding.progress, true)
        }
    }
}
