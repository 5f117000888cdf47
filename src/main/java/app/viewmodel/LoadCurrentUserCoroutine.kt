/*
 * Fetches the current account through the profile repository with postActionResultSilently. The
 * handler does not use the fetched data and only calls refresh on the view model.
 */
package app.viewmodel

import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.data.profile.ProfileContainer

/**
 * ProfileUserViewModel launches this from its init only when userUtils reports the user as
 * authorized.
 */
class LoadCurrentUserCoroutine(private val viewModel: ProfileUserViewModel) {

    suspend operator fun invoke() = viewModel.postActionResultSilently(
        viewModel.profileRepository.accountCurrent(),
        { result ->
            LoadCurrentUserResultHandler(viewModel).invoke(result)
        }
    )

    class LoadCurrentUserResultHandler(private val viewModel: ProfileUserViewModel) {

        operator fun invoke(it: ProfileContainer) {
            // The fetched container is ignored. refresh reads the profile again from
            // userUtils.
            viewModel.refresh()
        }
    }
}
