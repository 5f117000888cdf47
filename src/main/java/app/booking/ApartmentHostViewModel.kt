/*
 * Holds the state of a host screen: the host item, two repositories, a nullable message, and a
 * button state exposed through getProgress that starts DISABLED. No code here changes these
 * values.
 */
package app.booking

import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel
import app.calendar.state.BaseViewModel.ProgressProvider
import app.calendar.state.ButtonState
import io.galrerio.rentals.refactor.api.repository.ApartmentRepository
import io.galrerio.rentals.refactor.api.repository.InboxRepository
import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem

class ApartmentHostViewModel(
    val repository: InboxRepository,
    val apartmentRepository: ApartmentRepository,

    val host: ApartmentHostGuestItem

) : BaseViewModel(), ProgressProvider {

    private val progress = MutableLiveData(ButtonState.DISABLED)

    override fun getProgress() = progress

    val message = MutableLiveData<String?>()


}
