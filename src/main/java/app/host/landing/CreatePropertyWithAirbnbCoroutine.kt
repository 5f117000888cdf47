/*
 * Starts a listing import from the view model's currentUrl through the same request helper used
 * for plain listing creation, with progress reported through the view model.
 */
package app.host.landing

import app.calendar.state.makeBtnSingleRequestWithDefaults
import app.calendar.state.ErrorActionState
import app.calendar.state.makeBtnSingleRequestWithDefaults
import io.galrerio.rentals.refactor.data.Success
import io.galrerio.rentals.refactor.data.common.action.UpdateMethodAction
import kotlinx.coroutines.CoroutineScope

class CreatePropertyWithAirbnbCoroutine(private val viewModel: HostMethodViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        viewModel.makeBtnSingleRequestWithDefaults<Success>({
            viewModel.repository.listingCreateWithAirbnb(viewModel.currentUrl)
        }, {
            // Here the user service is refreshed before the action is posted, and MethodImport
            // carries no result data, unlike MethodCreate.
            viewModel.userUtilService.refresh()
            viewModel.actions.value = ErrorActionState.ErrorDataState(
                UpdateMethodAction.MethodImport()
            )
        }, progressProvider = viewModel)
    }
}
