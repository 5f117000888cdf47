package app.chat

import androidx.lifecycle.MutableLiveData
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.state.BaseViewModel.ProgressProvider
import app.calendar.state.ButtonState
import app.calendar.state.makeBtnSingleRequestWithDefaults
import io.galrerio.rentals.refactor.api.repository.ListingRepository
import io.galrerio.rentals.refactor.data.host.HostReportItem

class ReportHostViewModel(
    private val profileId: String,
    val listingRepository: ListingRepository
) : BaseViewModel(), ProgressProvider {

    var selectedItem: HostReportItem? = null

    /**
     * false on the first reasons, true on the other reasons, null once the report is sent.
     */
    val isSending = MutableLiveData<Boolean?>(false)
    @get:JvmName("progressValue")
    val progress = MutableLiveData<ButtonState>()

    override fun getProgress() = progress

    init {
        // The reason list is loaded once, when the view model is created.
        state.value = itemsState(listingRepository.getReportHostReasons(false))
        // The send button starts active, before any reason is chosen.
        progress.value = ButtonState.ENABLED
    }

    /**
     * The click captures the selection, so changing selectedItem afterwards does not alter a
     * report already launched.
     */
    suspend fun sendReport(reportItem: HostReportItem) {
        makeBtnSingleRequestWithDefaults(
            progressProvider = this@ReportHostViewModel,
            request = {
                listingRepository.reportHost(profileId, reportItem.reportReason)
            },
            onSuccess = {
                isSending.value = null
            }
        )
    }

    sealed class ReportHostEvent : ActionEvent {
        data class ReportHostItemUpdated(val index: Int) : ReportHostEvent()
    }

}
