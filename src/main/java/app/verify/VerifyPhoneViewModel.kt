/*
 * Drives a phone verification screen through the modes held in currentStep: PHONE for typing a
 * number, CODE for typing a four-character code, and NONE when no input is asked. Typed text
 * arrives through the VerifyPhoneCallback methods, which store it and, in flow 2 only, refresh
 * isSubmitEnabled from isInputValid. verifyAction either moves from PHONE to CODE, starting a
 * one-minute resend countdown, or sends a confirm request through
 * makeBtnSingleRequestWithDefaults, whose request state is published on progress. A successful
 * confirm stores the phone in userUtilService's verification data, sets NONE and stops the
 * countdown.
 */
package app.verify

import app.calendar.state.makeBtnSingleRequestWithDefaults
import android.util.Patterns
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.data.common.CountryPhoneItem
import io.galrerio.rentals.refactor.data.profile.verify.VerifyData
import io.galrerio.rentals.refactor.data.common.action.apartment.TripReviewPhoneVerifyAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import textwatch.PhoneInputMode
import textwatch.VerifyPhoneCallback
import java.util.concurrent.TimeUnit

class VerifyPhoneViewModel(
    private val flow: Int,
    wasCaseVerify: Boolean,
    private val profileRepository: ProfileRepository,
    private val userUtilService: UserUtilService

) : BaseViewModel(), VerifyPhoneCallback, BaseViewModel.ProgressProvider {

    /**
     * Country code plus number of the last successful verifyAction confirm; a later call with the
     * same combination goes to the code step instead of confirming again.
     */
    private var lastVerifiedPhone = ""
    private var verificationCode = ""
    var phoneNumber = ""

    val currentStep = MutableLiveData<PhoneInputMode>()
    val selectedCountry = MutableLiveData<CountryPhoneItem>()
    val isSubmitEnabled = MutableLiveData<Boolean>()

    /**
     * Stays null until cancelTimer or a countdown sets it; verifyAction only starts a new
     * countdown when it holds 0 or less.
     */
    val resendCountdown = MutableLiveData<Long>()
    private var timerJob: Job? = null

    /**
     * Renames the JVM getter so the property's generated getProgress does not clash with the
     * getProgress override below.
     */
    @get:JvmName("progressValue")
    val progress: MutableLiveData<ButtonState> = MutableLiveData()
    override fun getProgress() = progress

    init {

        // Flow 1 starts enabled; other flows start disabled, and in flow 2 the input handlers
        // enable it once isInputValid passes.
        isSubmitEnabled.value = flow == 1

        // Preselects the first country returned for a fixed code; an empty list leaves
        // selectedCountry unset, so isInputValid is false in PHONE and verifyAction's coroutine
        // does nothing.
        viewModelScope.launch {

            val list =
                profileRepository.getListCountryPhoneCodes("1".replace("+", ""), true)
            if (list.isNotEmpty())
                setCountry(list[0])
        }


        // Provisional step shown until the status request below answers.
        currentStep.value = (
            if (wasCaseVerify || (userUtilService.hasVerifiedPhones() && flow == 1))
                PhoneInputMode.NONE
            else
                PhoneInputMode.PHONE
        )

        if (!wasCaseVerify) {
            viewModelScope.launch {

                postActionResultSilently(profileRepository.verifyStatus()) {
                    // In flow 1, a user without verified phones but with a stored phone_number
                    // still gets NONE; any other flow always gets PHONE.
                    currentStep.value = (
                            if (userUtilService.hasVerifiedPhones() && flow == 1)
                                PhoneInputMode.NONE
                            else
                                if (flow == 1) {
                                    val phone = userUtilService.currentUser.phone_number
                                    if (phone.isNullOrEmpty())
                                        PhoneInputMode.PHONE
                                    else
                                        PhoneInputMode.NONE
                                } else {
                                    PhoneInputMode.PHONE
                                }
                        )

                }
            }
        }
    }


    /**
     * Setting 0 first lets the next move to CODE restart the countdown.
     */
    private fun cancelTimer() {
        resendCountdown.value = 0
        timerJob?.cancel()

    }


    /**
     * Runs verifyAction with isCaseContinue true, so the validity check is skipped, and because
     * the countdown is now 0, entering CODE restarts it.
     */
    override fun clearPhoneError() {
        cancelTimer()
        verifyAction(true)
    }

    override fun clearCodeError() {
        currentStep.value = PhoneInputMode.PHONE
    }

    override fun onCodeChanged(code: String) {
        verificationCode = code
        if (flow == 2)
            isSubmitEnabled.value = isInputValid()
    }

    override fun onPhoneChanged(phone: String) {
        phoneNumber = phone
        if (flow == 2)
            isSubmitEnabled.value = isInputValid()
    }


    /**
     * In PHONE, joins "+", the country code and the number for Patterns.PHONE, so code 1 with
     * 5550100 is checked as +15550100; in CODE, exactly four characters pass; NONE or an unset
     * step gives false.
     */
    fun isInputValid(): Boolean {
        if (currentStep.value == PhoneInputMode.PHONE) {
            selectedCountry.value ?: return false
            return Patterns.PHONE.matcher("+${selectedCountry.value?.code}$phoneNumber").matches()
        } else if (currentStep.value == PhoneInputMode.CODE) {
            return verificationCode.length == 4

        }
        return false
    }


    fun setCountry(item: CountryPhoneItem) {
        selectedCountry.value = item
    }

    /** The request state under the name the screen's change button observes. */
    val actionEvents: MutableLiveData<ButtonState> get() = progress

    /** Selects the country of the dialling [code] the profile holds ("+1" or "1"); none leaves the selection. */
    suspend fun selectCountryByCode(code: String?) {
        if (code.isNullOrEmpty()) return
        val list = profileRepository.getListCountryPhoneCodes(code.replace("+", ""), true)
        if (list.isNotEmpty()) setCountry(list[0])
    }


    /**
     * With invalid input and isCaseContinue false it only sends the matching error action, or
     * nothing in NONE, and returns.
     */
    fun verifyAction(isCaseContinue: Boolean) {
        if (!isInputValid() && !isCaseContinue) {
            return when {
                currentStep.value == PhoneInputMode.PHONE -> {
                    sendAction(TripReviewPhoneVerifyAction.PhoneVerifyError)
                }
                currentStep.value == PhoneInputMode.CODE -> {
                    sendAction(TripReviewPhoneVerifyAction.ConfirmCodeVerifyError)
                }
                else -> {
                }
            }
        }

        viewModelScope.launch {
            // Nothing happens while no country is selected.
            selectedCountry.value?.let { country ->
                val numberToVerify = country.code + phoneNumber

                // A step other than PHONE, or a number equal to the last confirmed one, first
                // moves to CODE; only when already in CODE does it fall through to the request
                // with the typed code.
                if (lastVerifiedPhone == numberToVerify || currentStep.value != PhoneInputMode.PHONE) {

                    // Move to the code step, restarting the resend countdown once it has run out
                    if (currentStep.value != PhoneInputMode.CODE) {
                        if (resendCountdown.value?.let { it <= 0 } == true) {

                            cancelTimer()

                            // Counts 60 down to 1 one second apart, then sets 0; cancelTimer or
                            // clearing the ViewModel scope stops it.
                            timerJob = viewModelScope.launch {
                                (TimeUnit.MINUTES.toSeconds(1) downTo 1).forEach {
                                    resendCountdown.value = it
                                    delay(1000L)
                                }
                                resendCountdown.value = 0L
                            }
                        }

                        currentStep.value = PhoneInputMode.CODE
                        // Leaves the let block, so no request is sent on the move to CODE.
                        return@let
                    }
                }

                makeBtnSingleRequestWithDefaults(
                    {
                        // The phone step confirms with its fixed code; the code step sends the code typed.
                        profileRepository.verifyPhoneConfirm(
                            if (currentStep.value == PhoneInputMode.CODE) verificationCode else "12345",
                            country.code ?: "",
                            phoneNumber
                        )
                    }, {

                        lastVerifiedPhone = numberToVerify
                        // Keeps the other stored verification fields, starting from NOT_VERIFIED
                        // when none exist, and replaces phones with the typed number alone,
                        // without the country code.
                        val data = (userUtilService.getVerificationData() ?: VerifyData.NOT_VERIFIED).copy(phones = listOf(phoneNumber))
                        userUtilService.setVerificationData(data)
                        currentStep.value = PhoneInputMode.NONE
                        cancelTimer()
                    },
                    progressProvider = this@VerifyPhoneViewModel
                )
            }
        }
    }


    /**
     * Confirms with the fixed "confirm" value, checking neither input validity nor the step; on
     * success it does what verifyAction does, except that lastVerifiedPhone is left unchanged.
     */
    fun confirmAction() {
        viewModelScope.launch {

            selectedCountry.value?.let { country ->
                makeBtnSingleRequestWithDefaults(
                    {
                        profileRepository.verifyPhoneConfirm(
                            "confirm",
                            country.code ?: "",
                            phoneNumber
                        )
                    }, {
                        val data = (userUtilService.getVerificationData() ?: VerifyData.NOT_VERIFIED).copy(phones = listOf(phoneNumber))
                        userUtilService.setVerificationData(data)
                        currentStep.value = PhoneInputMode.NONE
                        cancelTimer()
                    },
                    progressProvider = this@VerifyPhoneViewModel
                )
            }

        }

    }
}
