/*
 * Drives a paged list of reservations spread across five tabs, numbered 0 to 4. The selected tab
 * is held in tabPosition. Choosing a different tab stores it and calls refresh(true), and the
 * pager base then calls fetchAllItemsForPage, which passes the tab, listingHeader and datePeriod
 * to the repository. Accepting or declining a reservation triggers the same refresh. listingHeader
 * and datePeriod are read only at fetch time, so set them before a refresh for them to apply.
 */
package app.reservations

import androidx.lifecycle.MutableLiveData as x_2
import app.calendar.state.PagerState
import app.calendar.state.PagerViewModel
import app.media2.ReservationDeclineHandler
import app.ui.TabSelectionListener as TabSelectedListener
import com.karta.R
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.ErrorEmptyViewData
import io.galrerio.rentals.refactor.data.common.CursorItem
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.common.action.ReservationDeclineDataAction
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod

class ReservationsListViewModel(
    private val repository: TripsRepository
) : PagerViewModel(), ReservationDeclineHandler.ReservationCallbacks,
    TabSelectedListener {

    var listingHeader: ApartmentDetailsHeaderItem? = null

    var datePeriod: DatePeriod = DatePeriod(null, null)

    /**
     * Holds the selected tab index, from 0 to 4, which is the tab type passed to the repository.
     */
    val tabPosition = x_2<Int>()

    init {
        // This has to come before refresh, because fetchAllItemsForPage throws if the tab is not
        // in 0..4 and then applies !! to it.
        tabPosition.value = 0
        refresh(true)
    }

    fun createEmptyState(): PagerState.EmptyState? =
        PagerState.EmptyState(
            ErrorEmptyViewData.EmptyViewData(
                null,
                R.string.profile_reservations_empty,
                R.drawable.bg_reservations_empty
            )
        )

    /**
     * createEmptyState always returns a non-null value as written, so the !! does not throw.
     */
    override val emptyState: PagerState.EmptyState get() = createEmptyState()!!

    override fun onTabSelected(position: Int) {
        val currentTabPosition = tabPosition.value
        // Selecting the tab that is already shown changes nothing and causes no reload.
        if (currentTabPosition == null || position != currentTabPosition) {
            tabPosition.value = (
                when (position) {
                    0 -> 0
                    1 -> 1
                    2 -> 2
                    3 -> 3
                    4 -> 4
                    else -> throw IllegalArgumentException("Wrong position. Received: $position")
                }
            )
            refresh(true)
        }
    }

    override suspend fun fetchAllItemsForPage(previousItems: List<AdapterEntity>): ResultWrapper<PagerResult> {
        // Every tab requests a limit of "300". The when only rejects tab values outside 0..4.
        val page = when (tabPosition.value) {
            in 1..1 -> CursorItem(pageLimit = "300")
            in 0..0 -> CursorItem(pageLimit = "300")
            in 2..2 -> CursorItem(pageLimit = "300")
            in 3..3 -> CursorItem(pageLimit = "300")
            in 4..4 -> CursorItem(pageLimit = "300")
            else -> throw IllegalArgumentException("Wrong tag. Received: ${tabPosition.value}")
        }
        val tabType = tabPosition.value!!
        return repository.getReservationsList(previousItems, page, listingHeader, tabType, datePeriod)
    }

    /**
     * The item is not used. Both callbacks just reload the list through the same refresh(true)
     * call.
     */
    override fun acceptReservation(item: ReservationsItemData) {
        refresh(true)
    }

    override fun declineReservation(item: ReservationDeclineDataAction) {
        refresh(true)
    }

    /** A cursor of one page of [pageLimit] items. */
    @Suppress("FunctionName")
    private fun CursorItem(pageLimit: String) = CursorItem(limit = pageLimit)
}
