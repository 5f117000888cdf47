/*
 * Loads the editable profile for the current user's profile_id with postActionResultSilently. The
 * handler saves the result in userUtils and then publishes it to editData.
 */
package app.viewmodel

import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.data.profile.ProfileAccountEditData

class LoadProfileCoroutine(private val viewModel: ProfileEditViewModel) {

    suspend operator fun invoke() = viewModel.postActionResultSilently(
        viewModel.profileRepository.accountProfileEdit(viewModel.userUtils.currentUser.profile_id),
        { LoadProfileResultHandler(viewModel).invoke(it) }
    )

    class LoadProfileResultHandler(private val viewModel: ProfileEditViewModel) {

        operator fun invoke(it: ProfileAccountEditData) {
            // The save comes first, so userUtils already holds the data by the time editData
            // changes.
            viewModel.userUtils.saveEditableData(it)
            viewModel.editData.value = it
        }
    }
}
