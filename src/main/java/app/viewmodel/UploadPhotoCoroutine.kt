package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.calendar.state.ErrorActionState
import kotlinx.coroutines.launch

fun ProfileEditViewModel.uploadPhoto() {
    viewModelScope.launch {
        // With no photo picked there is nothing to upload, and isSaving stays unchanged.
        val uri=photoUri.d()?:return@launch
        isSaving.j(true)
        filesRepository.uploadBitmap(uri,"avatars").postActionResultSilently(this@uploadPhoto) {
            editData.j(editData.d()?.copy(photo = it))
            photoUri.j(null)
            actions.j(ErrorActionState.ErrorDataState(it))
        }
        // isSaving is cleared once the upload call has returned, whether or not the callback ran.
        isSaving.j(false)
    }
}
