/*
 * Adds a logout routine to the profile view model that ends the account sessions on the server. On
 * the result it sends three actions in order: the analytics event named logout, the logout action,
 * and the guest theme action.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import io.galrerio.rentals.refactor.data.common.action.FirebaseEvent
import io.galrerio.rentals.refactor.data.common.action.profile.ApplyNewThemeAction
import io.galrerio.rentals.refactor.data.common.action.profile.LogoutAction
import kotlinx.coroutines.launch

fun ProfileUserViewModel.logout() {
    viewModelScope.launch {
        postActionResultSilently(profileRepository.accountSessionsEnd()) {
            sendAction(FirebaseEvent("logout"))
            sendAction(LogoutAction.LOGOUT_ACTION)
            sendAction(ApplyNewThemeAction.APPLY_GUEST_THEME_ACTION)
        }
    }
}
