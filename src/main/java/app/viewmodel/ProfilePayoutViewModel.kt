package app.viewmodel

import app.calendar.state.PagerViewModel
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.repository.BillingRepository
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.profile.payment.PaymentMethodEmptyItem
import app.profile.settings.UserUtilService

class ProfilePayoutViewModel(
    val billingRepository: BillingRepository,
    val userUtils: UserUtilService
) : PagerViewModel() {

    init {
        // Loading starts as soon as the view model is created.
        refresh(true)
    }

    override suspend fun fetchPage(entries: List<AdapterEntity>): ResultWrapper<PagerResult> =
        billingRepository.getPayoutMethodsCursor(cursor)

    /**
     * PaymentMethodEmptyItem serves as the list's head entity.
     */
    override fun getHeadEntity(): AdapterEntity = PaymentMethodEmptyItem()
}
