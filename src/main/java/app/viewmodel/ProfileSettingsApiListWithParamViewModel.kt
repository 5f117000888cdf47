/*
 * Searches states, cities or countries through the profile repository, choosing the call by type
 * and passing param as the parent filter for states and cities. The results are shown as a data
 * list, and an empty search runs at construction.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.calendar.state.BaseViewModel
import app.calendar.state.PagerState
import app.properties.applyStateResultSilently
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProfileSettingsApiListWithParamViewModel(
    private val type: SearchApiType,
    private val param: String,
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    private var searchJob: Job? = null

    init {
        search("")
    }

    enum class SearchApiType {
        STATE_API,
        CITY_API,
        COUNTRY_API
    }

    fun search(message: String) {

        // Cancels the previous search so a slower, older response cannot overwrite the list for
        // newer text.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val apiReques = when (type) {
                SearchApiType.STATE_API -> profileRepository.getStatesFromApi(param, message)
                SearchApiType.CITY_API -> profileRepository.getCitiesFromApi(param, message)
                SearchApiType.COUNTRY_API -> profileRepository.getCountriesFromApi(message)
            }

            apiReques.applyStateResultSilently(this@ProfileSettingsApiListWithParamViewModel){
                state.value = PagerState.DataList(it)
            }
        }
    }

}
