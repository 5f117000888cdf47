/*
 * Uploads the chosen photo as the avatar, returning at once when no photo URI is set. On the
 * result, it stores the avatar file, clears the URI and posts the result to actions, with isSaving
 * reset afterwards.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.calendar.state.ErrorActionState
import kotlinx.coroutines.launch

fun ProfileEditViewModel.uploadPhoto() {
    viewModelScope.launch {
        val uri=photoUri.value?:return@launch
        isSaving.value = true
        postActionResultSilently(filesRepository.uploadBitmap(uri,"avatars")) {
            editData.value = editData.value?.copy(avatar_file = it)
            photoUri.value = null
            actions.value = ErrorActionState.ErrorDataState(it)
        }
        isSaving.value = false
    }
}
