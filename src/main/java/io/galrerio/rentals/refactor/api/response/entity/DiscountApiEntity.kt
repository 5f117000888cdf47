/*
 * Groups three discounts: first guest, over a month and over a week.
 */
package io.galrerio.rentals.refactor.api.response.entity

data class DiscountApiEntity(
    val first_guest: FirstGuestApiEntity,
    val over_a_month: OverAMonthApiEntity,
    val over_a_week: OverAWeekApiEntity
)
