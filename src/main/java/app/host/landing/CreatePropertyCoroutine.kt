/*
 * Creates a host listing by running repository.listingCreate through the view model's
 * makeBtnSingleRequestWithDefaults helper, with the view model supplying progress; the result
 * block wraps the created data in a MethodCreate action and then refreshes the user service.
 */
package app.host.landing

import app.calendar.state.makeBtnSingleRequestWithDefaults
import app.calendar.state.ErrorActionState
import app.calendar.state.makeBtnSingleRequestWithDefaults
import io.galrerio.rentals.refactor.data.common.action.UpdateMethodAction
import io.galrerio.rentals.refactor.data.host.HostListingData
import kotlinx.coroutines.CoroutineScope

class CreatePropertyCoroutine(private val viewModel: HostMethodViewModel) {

    suspend operator fun CoroutineScope.invoke() {
        viewModel.makeBtnSingleRequestWithDefaults<HostListingData>({
            viewModel.repository.listingCreate()
        }, {
            viewModel.actions.value = ErrorActionState.ErrorDataState(UpdateMethodAction.MethodCreate(it))
            viewModel.userUtilService.refresh()
        }, progressProvider = viewModel)
    }
}
