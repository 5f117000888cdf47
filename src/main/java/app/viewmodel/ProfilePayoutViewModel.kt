/*
 * Paged list of payout methods. Each page is requested from billingRepository with the pager's
 * cursor, and a PaymentMethodEmptyItem is supplied as the head entity. The set-default and delete
 * actions each launch a coroutine in viewModelScope that works on this view model.
 */
package app.viewmodel

import app.calendar.state.PagerViewModel
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.repository.BillingRepository
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.profile.payment.PaymentMethodEmptyItem
import app.profile.settings.UserUtilService
import androidx.lifecycle.viewModelScope
import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData
import kotlinx.coroutines.launch

class ProfilePayoutViewModel(
    val billingRepository: BillingRepository,
    val userUtils: UserUtilService
) : PagerViewModel() {

    init {
        // The first page is requested as soon as the view model is built.
        refresh(true)
    }

    /**
     * The entries argument is not used, so only cursor decides which page is fetched.
     */
    override suspend fun fetchAllItemsForPage(entries: List<AdapterEntity>): ResultWrapper<PagerResult> =
        billingRepository.getPayoutMethodsCursor(cursor)

    override fun getHeadEntities(): AdapterEntity = PaymentMethodEmptyItem()

    /** The item menu's "set default". */
    fun setDefaultPayout(payout: PayoutsData) {
        // The launch is tied to viewModelScope, so the request ends with the view model.
        viewModelScope.launch { SetDefaultPayoutCoroutine(this@ProfilePayoutViewModel, payout)() }
    }

    /** The item menu's "delete". */
    fun deletePayout(payout: PayoutsData) {
        viewModelScope.launch { DeletePayoutCoroutine(this@ProfilePayoutViewModel, payout)() }
    }
}
