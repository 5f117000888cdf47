/*
 * Loads chat details: it shows a loading state, requests details using the current header plus the
 * item's promo code, and passes success to LoadDataCallback.
 */
package app.chat

import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentPromoItem

/**
 * Load the chat details.
 */
suspend fun ChatApartmentViewModel.loadDataCoroutine(item: ChatApartmentPromoItem?) {
    state.value = PagerState.Loading

    val topSearchHeaderItem = topSearchHeader.copy(promoCode = item?.promoCode)
    val result = listingRepository.getChatDetails(chat, topSearchHeaderItem)

    applyStateResultSilently(result, LoadDataCallback(this@loadDataCoroutine))
}
