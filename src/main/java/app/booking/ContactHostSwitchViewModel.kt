/*
 * Holds the state of a contact screen for a two-host switch: the selected host's info, the
 * recipient text, button progress and whether sending is allowed. Selection 0 maps to the first
 * listing's host and firstAccountId. Selection 1 maps to the last listing's host and
 * secondAccountId.
 */
package app.booking

import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import io.galrerio.rentals.refactor.api.repository.InboxRepository
import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem

class ContactHostSwitchViewModel(
    val switch: SwitchDetailsItem,
    selectedHostIndex: Int,
    val repository: InboxRepository,
) : HostSelectionViewModel(), BaseViewModel.ProgressProvider {

    val hostInfo = MutableLiveData<ApartmentHostGuestItem>()
    val recipientText = MutableLiveData<String>()
    /**
     * The JVM getter is renamed to progressValue so that it does not clash with the getProgress
     * override below.
     */
    @get:JvmName("progressValue")
    val progress = MutableLiveData<ButtonState>()
    val canSend = MutableLiveData<Boolean>()

    var firstAccountId: String = ""
    var secondAccountId: String = ""

    init {
        // Throws if switch.listings is empty. The first host is set before select is called with
        // the given index.
        hostInfo.value = switch.listings.first().hostInfo
        select(selectedHostIndex)
    }

    override fun getProgress(): MutableLiveData<ButtonState> {
        return progress
    }

    override fun refreshHostSelection() {
        // A selection other than 0 or 1 leaves host info and recipient text unchanged.
        when (selection.value) {
            0 -> {
                hostInfo.value = switch.listings.first().hostInfo
                recipientText.value = firstAccountId
            }
            1 -> {
                hostInfo.value = switch.listings.last().hostInfo
                recipientText.value = secondAccountId
            }
        }
        updateSendEnabled()
    }

    fun updateSendEnabled() {
        when (selection.value) {
            // Sending is allowed only when the selected account id has non-whitespace text. With
            // any other selection, canSend keeps its previous value.
            0 -> canSend.value = !firstAccountId.isBlank()
            1 -> canSend.value = !secondAccountId.isBlank()
        }
    }
}
