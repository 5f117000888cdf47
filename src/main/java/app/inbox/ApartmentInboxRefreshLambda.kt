/*
 * On each call, starts ReportSuccessCoroutine in the view model's own scope, so clearing the view
 * model cancels it. The Boolean argument is not used.
 */
package app.inbox

import androidx.lifecycle.viewModelScope
import app.chat.ReportSuccessCoroutine
import io.galrerio.rentals.refactor.ui.fragment.inbox.ApartmentInboxFragment
import kotlinx.coroutines.launch

class ApartmentInboxRefreshLambda (private val apartmentInboxFragment: ApartmentInboxFragment) :
  Function1<Boolean, Unit> {
  override fun invoke(p1: Boolean) {
    val viewModel = apartmentInboxFragment.viewModel
    viewModel.viewModelScope.launch { ReportSuccessCoroutine(viewModel)() }
  }

}
