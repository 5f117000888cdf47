package app.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.v0_2
import androidx.lifecycle.x_2
import b1.ViewModelScopes
import com.karta.R
import io.galrerio.rentals.refactor.api.repository.FilesRepository
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.data.profile.ProfileAccountEditData
import io.galrerio.rentals.refactor.data.profile.ProfileSettingGender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.calendar.state.ErrorActionState
import app.profile.settings.UserUtilService

class ProfileEditViewModel(
    private val context: Context,
    private val profileRepository: ProfileRepository,
    private val filesRepository: FilesRepository,
    private val userUtils: UserUtilService
) : BaseViewModel(), BaseViewModel.ProgressProvider {

    override val progress: x_2<ButtonState> = x_2()
    val job = Job()
    val scope = CoroutineScope(Dispatchers.Main + job)

    val photoUri = x_2<Uri?>()
    val isSaving = x_2<Boolean>()

    val editData = x_2<ProfileAccountEditData>()

    init {
        //set initial data - startup
        photoUri.j(null)
        isSaving.j(false)
        editData.j(userUtils.currentProfile())

        // Launched after the startup values above, so the load starts with editData seeded from
        // currentProfile.
        ViewModelScopes.viewModelScope(this).launch(block = LoadProfileCoroutine(this))
    }

    /**
     * Also true when editData holds nothing, since null differs from GENDER_EMPTY.
     */
    val isGenderSelected get() = editData.d()?.gender != ProfileSettingGender.GENDER_EMPTY

    fun updatePhone(code: String?, phone: String?) {
        // The code gets a "+" prefix, e.g. "44" becomes "+44"; with no edit data the copy is null.
        val profileAccountEditData = editData.d()?.copy(
                phoneCode = "+$code",
                phone = phone
        )
        editData.j(profileAccountEditData)
    }

    fun saveProfile() {
        ViewModelScopes.viewModelScope(this).launch {
            // Nothing is saved when editData holds no value.
            editData.d()?.let { editData ->
                makeBtnSingleRequestWithDefaults(SaveProfileRequest(this@ProfileEditViewModel, editData),
                        SaveProfileResultHandler(this@ProfileEditViewModel),
                        progressProvider = this@ProfileEditViewModel)
            }
        }
    }

    fun setCountry(country: CountryItem) {
        val newData = editData.d()?.copy(careType = country)
        this.editData.j(newData)
    }

    /**
     * Holds the data captured when saveProfile ran; later edits are not part of this request.
     */
    class SaveProfileRequest(private val state: ProfileEditViewModel,
                             private val data: ProfileAccountEditData) {
        suspend operator fun invoke() = state.profileRepository.accountProfileEditSave(data)
    }

    class SaveProfileResultHandler(private val viewModel: ProfileEditViewModel) : (ProfileAccountEditData) -> Unit {
        override fun invoke(data: ProfileAccountEditData) {
            // Stores a copy, a separate instance from the one passed to updateCurrentUser; the UI
            // event follows both updates.
            viewModel.editData.j(data.copy())
            viewModel.userUtils.updateCurrentUser(data)
            //invoke ui event
            viewModel.actions.j(ErrorActionState.NoErrorState.instance)
        }

    }

    fun onPhotoSelected(uri: Uri?) {
        uri?.let {
            // Images over the limit of 50 raise an error action and keep the previous photoUri; a
            // null uri is ignored.
            if (v0_2.m(context, it) > 50) {
                val errorActionState = errorActionCommand(R.string.error_the_image_more_size)
                actions.j(errorActionState)
            } else {
                photoUri.j(uri)
            }
        }
    }
}
