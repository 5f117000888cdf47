package viewmodel

import androidx.lifecycle.MutableLiveData
import app.calendar.state.PagerViewModel
import app.ui.TabSelectionListener
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod

/**
 * The host's earnings: trips by payout status, one tab each (0 completed payouts, 1 upcoming
 * payouts, 2 gross earnings), for one listing or all of them ([selectedApartment] null), within
 * [selectedPeriod] (open ends: no bound).
 */
class TransactionHistoryViewModel(
    apartment: ApartmentDetailsHeaderItem?,
    private val tripsRepository: TripsRepository
) : PagerViewModel(), TabSelectionListener {

    var selectedApartment: ApartmentDetailsHeaderItem? = apartment

    @JvmField
    var selectedPeriod: DatePeriod = DatePeriod(null, null)

    val tabPosition = MutableLiveData(0)

    init {
        refresh(true)
    }

    /** Reloads from the first page with the current listing, period and tab. */
    fun loadTransactions(reset: Boolean) = refresh(reset)

    override fun onTabSelected(position: Int) {
        if (position != tabPosition.value) {
            tabPosition.value = position
            refresh(true)
        }
    }

    override suspend fun fetchAllItemsForPage(items: List<AdapterEntity>): ResultWrapper<PagerResult> {
        val tab = tabPosition.value ?: 0
        return tripsRepository.getTransactions(
            items,
            cursor,
            if (tab == 1) PAYOUT_PENDING else PAYOUT_PAID,
            selectedApartment,
            tab,
            selectedPeriod
        )
    }

    companion object {
        const val PAYOUT_PAID = "paid"
        const val PAYOUT_PENDING = "pending"
    }
}
