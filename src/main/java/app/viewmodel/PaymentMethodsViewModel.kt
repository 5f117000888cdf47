/*
 * Paged list of the user's payment methods, fetched from BillingRepository by cursor, with a
 * PaymentMethodEmptyItem as the head entity. A default-card change either rebuilds the list
 * locally (setDefaultCard) or goes to the server in viewModelScope, and the server's answer then
 * replaces the rows.
 */
package app.viewmodel

import app.calendar.state.PagerState
import app.calendar.state.PagerViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.repository.BillingRepository
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.profile.billing.CreditCard
import io.galrerio.rentals.refactor.data.profile.payment.PaymentMethodEmptyItem

class PaymentMethodsViewModel(
    val billingRepository: BillingRepository,
    val userUtils: UserUtilService,
    val showEmptyItem: Boolean,
) : PagerViewModel() {

    init {
        // refresh(true) runs as soon as the model is built.
        refresh(true)
    }

    override suspend fun fetchAllItemsForPage(list: List<AdapterEntity>): ResultWrapper<PagerResult> {
        // The passed list is ignored; the position in the pages comes from the inherited cursor.
        return billingRepository.getPaymentMethodsCursor(cursor, showEmptyItem)
    }

    override fun getHeadEntities(): AdapterEntity? {
        return PaymentMethodEmptyItem()
    }

    /**
     * Inserts the card at index 1, so items must be non-empty. It then flags each CreditCard as
     * default only when its methodId matches, changing those objects in place, and drops empty
     * items. For example, items [empty, A] with card C give [C (default), A].
     */
    fun setDefaultCard(card: CreditCard) {
        val list = items.toMutableList()
        list.add(1, card)
        state.setValue(
            PagerState.DataList(
                list.map {
                    if (it is CreditCard) {
                        it.default = it.methodId == card.methodId
                    }
                    it
                }
                    .filter { it !is PaymentMethodEmptyItem }
            )
        )
    }

    /** The item menu's "set default": the server marks the card, and its list replaces the rows. */
    fun setDefaultPayment(card: CreditCard) {
        // Launched in viewModelScope, so the request is cancelled if the model is cleared.
        viewModelScope.launch { setDefaultPaymentCoroutine(card) }
    }

    /** The item menu's "delete". */
    fun deleteCard(card: CreditCard) {
        viewModelScope.launch { PaymentDeleteContinuation(card) }
    }
}
