package app.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.state.BaseViewModel.ProgressProvider
import app.calendar.state.ButtonState
import io.galrerio.rentals.refactor.api.repository.ListingRepository
import io.galrerio.rentals.refactor.data.host.HostReportItem
import kotlinx.coroutines.launch

class ReportHostViewModel(
    private val profileId: String,
    private val listingRepository: ListingRepository
) : BaseViewModel(), ProgressProvider {

    var selectedItem: HostReportItem? = null

    private val isSending = MutableLiveData(false)
    override val progress = MutableLiveData<ButtonState>()

    init {
        // The reason list is loaded once, when the view model is created.
        state.value = itemsState(listingRepository.getReportHostReasons(false))
        // The send button starts active, before any reason is chosen.
        progress.value = ButtonState.ActiveDefault
    }

    fun sendClicked() {
        // The selection is captured when the click happens, so changing selectedItem afterwards
        // does not alter a report already launched; with no selection the click does nothing.
        selectedItem?.let { reportItem ->
            viewModelScope.launch {
                makeBtnSingleRequestWithDefaults(
                    progressProvider = this@ReportHostViewModel,
                    getRequest = {
                        listingRepository.reportHost(profileId, reportItem.reportReason)
                    },
                    onSuccess = {
                        isSending.value = null
                    }
                )
            }
        }
    }

    sealed class ReportHostEvent : ActionEvent {
        data class ReportHostItemUpdated(val index: Int) : ReportHostEvent()
    }

}
