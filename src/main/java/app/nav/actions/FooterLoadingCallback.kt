package app.nav.actions

import io.galrerio.rentals.refactor.ui.fragment.apartment.details.ApartmentDetailsFragment
import app.calendar.state.ButtonState
import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentFooterView2023
import views.ViewVisibilityUtils

class FooterLoadingCallback(private val fragment: ApartmentDetailsFragment): (ButtonState)->Unit     {
  override fun invoke(p0: ButtonState) {
    // The footer shows only when the button is not Idle and the screen holds list data.
    ViewVisibilityUtils.setVisible(fragment.binding.imageView as ApartmentFooterView2023, p0 != ButtonState.IDLE && fragment.viewModel.state.value is PagerState.DataList)
  }
}
