/*
 * Loads one of four settings lists, chosen by settingListType, into the shared state, with an
 * empty search started at construction. Languages and country phone codes come back as plain lists
 * and go through showLanguages. Currencies and countries come as requests handled by
 * applyStateResultSilently. Only countries and phone codes use the search text.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.calendar.state.BaseViewModel
import app.calendar.state.PagerState
import com.karta.R
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.api.repository.ProfileSettingRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProfileSettingsListViewModel(
    val settingListType: Int,
    private val settingListRepository: ProfileSettingRepository,
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    private var searchJob: Job? = null

    init {
        search("")
    }

    fun search(message: String) {
        // Cancels the running search so only the results for the latest text reach state.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            when (settingListType) {
                // languages
                2 -> {
                    showLanguages(settingListRepository.getLanguages())
                }
                // currencies
                1 -> {
                    val request = profileRepository.currencyList()
                    applyStateResultSilently(request) {
                        state.value = itemsState(it)
                    }
                }
                // countries
                3 -> {
                    val request = profileRepository.getListCountry(message)
                    applyStateResultSilently(request) {
                        state.value = itemsState(it)
                    }
                }
                // country phone codes
                4 -> {
                    showLanguages(profileRepository.getListCountryPhoneCodes(message))
                }
                else -> throw IllegalStateException("Unknown type for item")
            }
        }
    }

    /**
     * Shows the empty view when the list has no entries and the items otherwise; it serves phone
     * codes as well as languages.
     */
    private fun showLanguages(languages: List<Any>) {
        state.value = languages.isEmpty().let {
            if (it) {
                emptyState(R.string.empty_view_title, R.string.empty_view_default_description)
            } else {
                itemsState(languages)
            }
        }
    }
}
