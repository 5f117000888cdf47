/*
 * Registers a new user from the current form and reports the outcome as a series of actions. On
 * success it sends the new account id, then a "sign_up" analytics event, then the profile itself.
 * The view model tracks progress.
 */
package app.viewmodel

import app.calendar.state.makeBtnSingleRequestWithDefaults
import android.os.Bundle
import io.galrerio.rentals.refactor.data.common.action.FirebaseEvent
import io.galrerio.rentals.refactor.data.common.action.FirebaseSetUserId
import io.galrerio.rentals.refactor.data.profile.SignUpData
import io.galrerio.rentals.refactor.utils.formatDate

class SignUpCoroutine(
        private val viewModel: RegisterViewModel,
) {

    /*
    * Method for registration of new user
     */

    suspend fun run() {
        // With no form state, the method returns without making a request.
        val data = viewModel.formState.value ?: return
        // Only the e-mail and password are trimmed. The names go as typed, and the birthday is
        // formatted as year-month-day.
        viewModel.makeBtnSingleRequestWithDefaults(
                {
                    // method for creating new profile on server
                    viewModel.profileRepository.create(
                            data.firstName,
                            data.lastName,
                            data.birthday.formatDate("yyyy-MM-dd"),
                            data.email.trim().toString(),
                            data.password.trim().toString(),
                            data.specialOffers
                    )
                },
                {
                    // The user id action is sent first, before the event and the profile.
                    viewModel.sendAction(FirebaseSetUserId(it.profile.profileGuest.account_id))

                    val bundle = Bundle()
                    // Records the sign-up method for the event.
                    bundle.putString("method", "email and password")
                    viewModel.sendAction(FirebaseEvent("sign_up", bundle))

                    // The profile is the last action sent.
                    viewModel.sendAction(it.profile)
                },
                progressProvider = viewModel
        )
    }

}
