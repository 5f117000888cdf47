/*
 * Holds a profile being edited as LiveData, starting from cached user data and then reloading it
 * through LoadProfileCoroutine. Phone, nationality and photo edits replace the held
 * ProfileAccountEditData with a copy. Saving sends that data through a button request that reports
 * progress here. On success, SaveProfileResultHandler stores the result, caches it and posts a
 * no-error action. Picked photos are size-checked before being kept for upload.
 */
package app.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.media2.ImageUtils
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
import app.calendar.state.makeBtnSingleRequestWithDefaults
import app.profile.settings.UserUtilService

class ProfileEditViewModel(
    private val context: Context,
    val profileRepository: ProfileRepository,
    val filesRepository: FilesRepository,
    val userUtils: UserUtilService
) : BaseViewModel(), BaseViewModel.ProgressProvider {

    /**
     * Renames the JVM getter so it does not clash with the getProgress override below.
     */
    @get:JvmName("progressValue")
    val progress = MutableLiveData<ButtonState>()
    override fun getProgress() = progress
    val job = Job()
    /**
     * Runs on the main thread and is tied to job; the methods here launch in viewModelScope
     * instead.
     */
    val scope = CoroutineScope(Dispatchers.Main + job)

    val photoUri = MutableLiveData<Uri?>()
    val isSaving = MutableLiveData<Boolean>()

    val editData = MutableLiveData<ProfileAccountEditData>()
    /** The edited data under the names the edit screen's helpers read. */
    val accountData get() = editData
    val accountEditData get() = editData
    /** The photo dialog's names: the edited profile and the picked photo. */
    val info get() = editData
    val mUri get() = photoUri

    init {
        //set initial data - startup
        photoUri.value = null
        isSaving.value = false
        // The cached data fills the screen at once, before refresh replaces it.
        editData.value = userUtils.getEditableUserData()

        refresh()
    }

    /** Loads the profile's edit data again. */
    fun refresh() {
        viewModelScope.launch { LoadProfileCoroutine(this@ProfileEditViewModel)() }
    }

    /**
     * Also true when no edit data is held, since null differs from GENDER_EMPTY.
     */
    val isGenderSelected get() = editData.value?.gender != ProfileSettingGender.GENDER_EMPTY

    fun updatePhone(code: String?, phone: String?) {
        // The code is kept as the phone check stored it, e.g. "44"; with no edit data the copy is null.
        val profileAccountEditData = editData.value?.copy(
                phone_country = code,
                phone_number = phone
        )
        editData.value = profileAccountEditData
    }

    fun saveProfile() {
        // Does nothing when there is no edit data to send.
        viewModelScope.launch {
            editData.value?.let { editData ->
                makeBtnSingleRequestWithDefaults({ SaveProfileRequest(this@ProfileEditViewModel, editData)() },
                        SaveProfileResultHandler(this@ProfileEditViewModel),
                        progressProvider = this@ProfileEditViewModel)
            }
        }
    }

    /** The photo step's Next: uploads the picked photo into the edited profile. */
    fun onContinueClick() = uploadPhoto()

    fun setCountry(country: CountryItem) {
        // With no edit data the copy is null and the held value becomes null.
        val newData = editData.value?.copy(nationality = country)
        this.editData.value = newData
    }

    class SaveProfileRequest(private val state: ProfileEditViewModel,
                             private val data: ProfileAccountEditData) {
        suspend operator fun invoke() = state.profileRepository.accountProfileEditSave(data)
    }

    class SaveProfileResultHandler(private val viewModel: ProfileEditViewModel) : (ProfileAccountEditData) -> Unit {
        override fun invoke(data: ProfileAccountEditData) {
            // Keeps a copy of the saved data, caches it, then signals success to the screen.
            viewModel.editData.value = data.copy()
            viewModel.userUtils.saveEditableData(data)
            //invoke ui event
            viewModel.actions.value = ErrorActionState.NoErrorState
        }

    }

    fun onPhotoSelected(uri: Uri?) {
        uri?.let {
            // Reads the whole image to measure it; integer division counts whole megabytes, so
            // 50.9 MB gives 50 and passes, while 51 MB is rejected. A null uri is ignored.
            if (ImageUtils.getBytesFromUri(context, it).size / (1024 * 1024) > 50) {
                val errorActionState = errorActionCommand(R.string.error_the_image_more_size)
                actions.value = errorActionState
            } else {
                photoUri.value = uri
            }
        }
    }
}
