/*
 * Holds a trip for review and, on creation, asks the profile repository for the verification
 * status of the trip's guest account, publishing the result to verifyResult.
 */
package app.trips.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.data.profile.verify.VerifyData
import io.galrerio.rentals.refactor.data.trip.TripItem
import kotlinx.coroutines.launch

class TripReviewViewModel(
    val trip: TripItem,
    private val repository: ProfileRepository
) : BaseViewModel() {

    val verifyResult: MutableLiveData<VerifyData> = MutableLiveData()

    init {
        viewModelScope.launch {
            // Runs once per instance, from init.
            postActionResultSilently(repository.verifyStatus(trip.guest.accountId))
                { verifyResult.value = it }
        }
    }
}
