/*
 * Shows the import as loading, with the page button disabled, for 30 seconds, then resets both and
 * posts MethodImportTimerEnd through actions.
 */
package app.host.landing

import app.calendar.state.ButtonState
import app.calendar.state.ErrorActionState
import io.galrerio.rentals.refactor.data.common.action.UpdateMethodAction
import kotlinx.coroutines.delay

internal suspend fun HostMethodViewModel.timerStart() {
    importState.value = ButtonState.LOADING
    pageState.value = ButtonState.DISABLED
    delay(30000)
    importState.value = ButtonState.IDLE
    pageState.value = ButtonState.ENABLED
    actions.value = ErrorActionState.ErrorDataState(UpdateMethodAction.MethodImportTimerEnd())
}
