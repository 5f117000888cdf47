/*
 * Holds the search header (dates, guests, promo) in headerLive and answers the calendar's
 * CalendarSelectionModel questions from it. startDate and endDate convert the header's check-in
 * and check-out on each read, isBetween builds the range checks on them, and today anchors the
 * BEFORE_TODAY disabling. Setting the header in init or through updateHeaderItem also writes the
 * dates and guests to prefs.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.calendar.holders.CalendarSelectionModel
import app.calendar.state.BaseViewModel
import app.calendar.util.toLocalDate2
import app.profile.settings.UserUtilService
import app.utils.prefs.Prefs
import io.galrerio.rentals.refactor.api.repository.FilterRepository
import io.galrerio.rentals.refactor.api.repository.VisitRepository
import io.galrerio.rentals.refactor.data.LocationItem
import io.galrerio.rentals.refactor.data.RegionItem
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.calendar.DisableType
import io.galrerio.rentals.refactor.data.listing.ApartmentCalendarItem
import io.galrerio.rentals.refactor.data.search.FilterSavingData
import org.threeten.bp.LocalDate

class SearchCalendarViewModel(
    item: TopSearchHeaderItem?,
    private val visitRepo: VisitRepository,
    private val userUtil: UserUtilService,
    val filterRepository: FilterRepository,
    private val prefs: Prefs

) : BaseViewModel(), CalendarSelectionModel {

    val headerLive = MutableLiveData<TopSearchHeaderItem>()
    /**
     * Both names refer to the same LiveData object, so a write through either one is seen by both.
     */
    val headerSelection = headerLive


    /**
     * Computed on every read from the current header, so it follows each header change without any
     * caching.
     */
    override val endDate: LocalDate? get() {
        return headerSelection.value?.checkOut.toLocalDate2()

    }

    override fun isRangeMode(): Boolean {
        return false
    }

    override fun setCheckOut(date: LocalDate) {
    }

    override fun setCheckIn(date: LocalDate) {
    }

    fun isDateSelectable(date: LocalDate): Boolean {
        TODO("Not yet implemented")
    }

    object RegionDefaults {
        // Falls back to London when no region is selected.
        fun applyDefaultRegion(value: TopSearchHeaderItem) =
            if (value.region == RegionItem.EMPTY_REGION) value.copy(
                region = RegionItem(
                    LocationItem(51.50853, -0.12574), 11, "London, United Kingdom", "London, United Kingdom",
                    null, "GB"
                )
            ) else value


    }

    override val disableType: DisableType get() {
        return DisableType.BEFORE_TODAY
    }

    override fun isInRange(day: LocalDate): Boolean = isBetween(day, endInclusive = false)

    override fun isInRangeEndInclusive(day: LocalDate): Boolean = isBetween(day, endInclusive = true)

    /** The header's stay: from check-in to check-out, one end of it counted. */
    private fun isBetween(date: LocalDate, endInclusive: Boolean): Boolean {
        // With no check-in or no check-out, both range checks answer false for every day.
        val start = startDate ?: return false
        val end = endDate ?: return false
        // Example: check-in on the 10th and check-out on the 12th. isInRange is true for the 10th
        // and 11th; isInRangeEndInclusive is true for the 11th and 12th.
        return if (endInclusive) date > start && date <= end else date >= start && date < end
    }

    fun isDateDisabled(date: calendar.CalendarDay): Boolean {
        return false
    }

    override fun isAvailable(day: calendar.CalendarDay): Boolean {
        return false
    }

    fun getCalendarItem(): ApartmentCalendarItem {
        TODO("Not yet implemented")
    }

    /**
     * Taken from the device clock and default time zone on each read.
     */
    override val today: LocalDate get() {
        return LocalDate.now()
    }

    init {
        // The empty item is set first so that headerLive holds a value even when no item is
        // passed; requireHeaderItem depends on that.
        headerSelection.value = TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY
        if (item != null) {
            headerSelection.value = item
            // Only a passed item is saved; the empty default is never written to prefs.
            saveFilterData()
        }
    }

    override val startDate: LocalDate? get() {

        // Logs on every read of startDate, and the range checks read it for each day they test.
        logging.AppLogger.log("Start selection is ${headerSelection.value?.checkIn}")
        return headerSelection.value?.checkIn.toLocalDate2()
    }

    /**
     * Throws if the header is null, which happens after updateHeaderItem(null).
     */
    fun requireHeaderItem() = headerLive.value!!

    /** The header as picked on the guest sheet, handed back by its apply (ClickDispatcher5 kind 9). */
    fun buildTopFilter() = requireHeaderItem()


    /**
     * Only check-in, check-out, adults and child ages are stored, under the key
     * filter_saving_data_new. Region and promo code are not saved, and nothing is written when the
     * header is null.
     */
    fun saveFilterData() {
        headerSelection.value?.let {
            prefs.put(
                FilterSavingData(
                    it.checkIn,
                    it.checkOut,
                    it.adults,
                    it.childrenAges
                ), "filter_saving_data_new"
            )
        }

    }


    // Applies the user's promo code when the item has none or a different one.
    fun updateHeaderItem(item: TopSearchHeaderItem?) {
        headerLive.value = item?.let {
            val promo = userUtil.getPromoCodeSaved()
            // Example with saved promo A: an item with no promo or with promo B gets A, and an
            // item with A is kept. If the saved promo is blank, the item is kept with its own
            // promo.
            if (!promo.isBlank() && (it.promoCode.isNullOrBlank() || promo != it.promoCode))
                it.copy(promoCode = promo)
            else
                it
        }
        // This runs even when item is null; the header is then null, so nothing is saved.
        saveFilterData()
    }

}
