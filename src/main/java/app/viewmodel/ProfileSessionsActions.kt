package app.viewmodel

import app.calendar.state.BaseViewModel
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.profile.ProfileAccountEditData
import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsItem

/*
 * What the security screen's coroutines (LogOutCoroutine, LogOutSessionCoroutine, LogOutAllInner,
 * ProfileSecuritySave) read from the sessions view model and the user service.
 */

/** The signed-in session of this device. */
val UserUtilService.sessions: ProfileSessionsItem
    get() = requireNotNull(getSessions()) { "no signed-in session" }

/** Ending this device's own session signs the user out here too. */
suspend fun UserUtilService.refreshSessions() = clear()

/** The stored editable user, read and written as one value. */
var UserUtilService.value: ProfileAccountEditData
    get() = getEditableUserData()
    set(value) = saveEditableData(value)

fun UserUtilService.requireValue(): ProfileAccountEditData = getEditableUserData()

/** Shows or hides the progress of one session's row. */
fun ProfileSessionsViewModel.setSessionLoading(item: ProfileSessionsItem, loading: Boolean) =
    ProfileSessionsViewModel.replaceSessionItem(this, item, loading)

/** Drops an ended session's row from the list. */
fun ProfileSessionsViewModel.removeSessionItem(item: ProfileSessionsItem, @Suppress("UNUSED_PARAMETER") loading: Boolean) =
    removeEntity(item)

/** The rows sent with a password change, so the list comes back whole. */
fun ProfileSessionsViewModel.buildItems(): List<AdapterEntity> = items

/** A failed password change shows its state on the security screen's error state. */
class ProfileSecurityErrorHandler(private val viewModel: ProfileSessionsViewModel) : BaseViewModel.ProgressProvider {
    override fun getProgress() = viewModel.errorState
}
