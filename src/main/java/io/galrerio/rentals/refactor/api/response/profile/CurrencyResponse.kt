/*
 * Carries a non-null list of CurrencyItemResponse entries, one for each currency.
 */
package io.galrerio.rentals.refactor.api.response.profile

data class CurrencyResponse(
    val list: List<CurrencyItemResponse>
)
