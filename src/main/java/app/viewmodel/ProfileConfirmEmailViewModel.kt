package app.viewmodel

import app.calendar.state.makeBtnSingleRequestWithDefaults
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.media2.EmailMasker
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.data.common.action.profile.ProfileConfirmEmailAction
import io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow
import io.galrerio.rentals.refactor.ui.util.DeepLinkConfirmEmail
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class ProfileConfirmEmailViewModel(
  val profileRepository: ProfileRepository,
  private val userUtils: UserUtilService
) : BaseViewModel(), BaseViewModel.ProgressProvider {

  val confirmState = MutableLiveData<ButtonState>()
  val emailExistsState = MutableLiveData<ButtonState>()

  var verifyFlow = ProfileVerifyFlow.FLOW_FROM_CHANGE_PROFILE
  var originalEmail: String = ""
  var changedEmail: String = ""
  var maskedEmail: String = ""
  var pendingEmail: String = ""
  var deepLinkConfirmEmail: DeepLinkConfirmEmail? = null

  init {
    // A missing email becomes "" and is masked once here; later changes to the current user are
    // not picked up.
    originalEmail = userUtils.currentUser.email.orEmpty()
    maskedEmail = EmailMasker.maskEmail(originalEmail)
  }

  override fun getProgress(): MutableLiveData<ButtonState> = confirmState

  /**
   * Only FLOW_FROM_CHANGE checks changedEmail; every other flow, including the default, uses
   * originalEmail.
   */
  fun verifyEmail(): String = if (verifyFlow == ProfileVerifyFlow.FLOW_FROM_CHANGE) {
    changedEmail
  } else {
    originalEmail
  }

  /** The address the code step names: the one being confirmed. */
  val currentEmail: String get() = verifyEmail()
  /** The address and the typed code under the names the code check (confirmEmailCode) reads. */
  val email: String get() = verifyEmail()
  val code: String get() = pendingEmail

  /** The code screen's action: checks the typed code (ConfirmCode on success). */
  suspend fun checkCode() = confirmEmailCode()

  /** The code screen's resend: asks for a new code for the same address (its progress on emailExistsState). */
  suspend fun resendEmailCode() = makeBtnSingleRequestWithDefaults(
    { profileRepository.accountConfirmEmail(verifyEmail()) },
    { sendAction(ProfileConfirmEmailAction.ResendCode) },
    progressProvider = object : BaseViewModel.ProgressProvider {
      override fun getProgress() = emailExistsState
    }
  )

  private suspend fun isEmailTaken(): Boolean {
    // Stays false unless the check succeeds and finds an account with this e-mail; ExistsEmailHandler
    // then shows that the address is taken.
    var ifReadyToChange = false
    val exists = Ref.BooleanRef()
    postActionResultSilently(profileRepository.accountExistsEmail(verifyEmail(), ""), ExistsEmailHandler(this, exists))
    ifReadyToChange = exists.element
    return ifReadyToChange
  }

  fun confirmEmail(checkAvailable: Boolean) {
    viewModelScope.launch {
      // Cleared at the start of every attempt, including ones that stop at the existence check.
      pendingEmail = ""
      // The existence check finishes before the confirm request starts; with checkAvailable false
      // it is skipped entirely.
      if (checkAvailable && isEmailTaken()) return@launch
      makeBtnSingleRequestWithDefaults(
        { profileRepository.accountConfirmEmail(verifyEmail()) },
        { sendAction(ProfileConfirmEmailAction.ConfirmEmail) },
        progressProvider = this@ProfileConfirmEmailViewModel
      )
    }
  }

}
