/*
 * Shows the footer only while the button state is not IDLE and the view model holds a DataList, so
 * a non-IDLE state during Loading still hides it.
 */
package app.nav.actions

import androidx.core.view.isVisible
import io.galrerio.rentals.refactor.ui.fragment.apartment.details.ApartmentDetailsFragment
import app.calendar.state.ButtonState
import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentFooterView2023

class FooterLoadingCallback(private val fragment: ApartmentDetailsFragment): (ButtonState)->Unit     {
  override fun invoke(p0: ButtonState) {
    (fragment.binding.imageView as ApartmentFooterView2023).isVisible = p0 != ButtonState.IDLE && fragment.viewModel.state.value is PagerState.DataList
  }
}
