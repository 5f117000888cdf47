/*
 * Backs the listing report screen. On construction it fills state with report reasons from the
 * repository and enables the button. ReportState.DataItemUpdated carries the index of a changed
 * entry as an action event.
 */
package app.booking

import androidx.lifecycle.MutableLiveData
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.state.BaseViewModel.ProgressProvider
import app.calendar.state.ButtonState
import io.galrerio.rentals.refactor.api.repository.ListingRepository
import io.galrerio.rentals.refactor.data.listing.ApartmentReportItem

class ListingReportViewModel(
    val listingId: String,
    val listingRepository: ListingRepository
) : BaseViewModel(), ProgressProvider {

    /**
     * The getter is renamed so it does not clash with the getProgress() override below.
     */
    @get:JvmName("progressValue")
    val progress = MutableLiveData<ButtonState>()

    override fun getProgress() = progress

    /**
     * Starts false; true once the other-reasons list is shown, null once the report is sent.
     */
    val submitted = MutableLiveData<Boolean?>(false)

    var reportItem: ApartmentReportItem? = null


    init {
        loadReportReasons()
    }


    private fun loadReportReasons() {
        // The reasons are read at once on the calling thread during init, with no coroutine, so
        // the button is enabled only after state is set.
        state.value = itemsState(listingRepository.getReportReasons(false))
        progress.value = ButtonState.ENABLED
    }


    sealed class ReportState : ActionEvent {

        data class DataItemUpdated(

            val index: Int

        ) : ReportState()
    }
}
