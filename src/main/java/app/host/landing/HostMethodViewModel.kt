/*
 * Drives the host's choice between importing a listing from a link and creating one by hand, and
 * checks the pasted link. inProgress holds the choice, set by toggleHighlight or forced true by
 * onUrlChanged. pageState gates the next button and is also the progress state handed to
 * BaseViewModel. isInvalidUrl flags text that matches neither link pattern. startTimerImport reads
 * inProgress to pick which coroutine to launch in viewModelScope, so the choice must be set before
 * it is called.
 */
package app.host.landing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.repository.HostRepository
import kotlinx.coroutines.launch

class HostMethodViewModel(val repository: HostRepository, val userUtilService: UserUtilService) : BaseViewModel(), BaseViewModel.ProgressProvider {

    val inProgress = MutableLiveData<Boolean>()
    val isInvalidUrl = MutableLiveData<Boolean>()

    val pageState = MutableLiveData<ButtonState>()
    val importState = MutableLiveData<ButtonState>()

    var currentUrl = ""

    init {
        inProgress.value = false
        isInvalidUrl.value = false
        // The let block discards LOADING, so the import button starts IDLE.
        importState.value = ButtonState.LOADING.let { ButtonState.IDLE }
    }

    override fun getProgress(): MutableLiveData<ButtonState> {
        return pageState
    }

    /**
     * Typing a link marks the import path as chosen, then sets pageState. An empty string gives
     * DISABLED without raising the flag. Text like "hello" matches neither pattern, so the button
     * is DISABLED and isInvalidUrl turns true.
     */
    fun onUrlChanged(url: String) {
        currentUrl = url
        inProgress.value = true
        pageState.value =
            if (inProgress.value == true) {
                if (currentUrl.isNotEmpty()) {
                    // containsMatchIn finds the pattern anywhere in the text, so surrounding
                    // characters do not stop a match.
                    if (ROOM_URL_PATTERN.containsMatchIn(currentUrl)) {
                        isInvalidUrl.value = false
                        ButtonState.ENABLED
                    } else if (SHORT_URL_PATTERN.containsMatchIn(currentUrl)) {
                        isInvalidUrl.value = false
                        ButtonState.ENABLED
                    } else {
                        isInvalidUrl.value = true
                        ButtonState.DISABLED
                    }
                } else {
                    isInvalidUrl.value = false
                    ButtonState.DISABLED
                }
            } else  {
                isInvalidUrl.value = false
                ButtonState.ENABLED
            }
    }

    fun startTimerImport() {
        if (inProgress.value == true) {
            viewModelScope.launch { with(CreatePropertyWithAirbnbCoroutine(this@HostMethodViewModel)) { invoke() } }
        } else {
            viewModelScope.launch { with(CreatePropertyCoroutine(this@HostMethodViewModel)) { invoke() } }
        }
    }

    /**
     * The method page's choice: true imports from a link (the URL screen follows), false starts a
     * listing by hand. Choosing enables the next button.
     */
    fun toggleHighlight(isImport: Boolean) {
        inProgress.value = isImport
        pageState.value = ButtonState.ENABLED
    }

    /** The method page's next button where the screen does not route it itself: go on as chosen. */
    fun saveHostMethod() = startTimerImport()

    companion object {
        val ROOM_URL_PATTERN: Regex = Regex("(?:[a-z.]+.)?airbnb.[a-z.]+\\/(rooms\\/|rooms\\/plus\\/|luxury\\/listing\\/)")
        val SHORT_URL_PATTERN: Regex = Regex("(?:[a-z.]+.)?abnb.[a-z.]")
    }
}
