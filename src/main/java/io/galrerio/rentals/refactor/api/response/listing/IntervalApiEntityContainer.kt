package io.galrerio.rentals.refactor.api.response.listing

import java.util.Date

/**
 * Интервал доступности квартиры, с конкретизацией причины недоступности (резервация
 * или оффер)
 */
interface IntervalApiEntityContainer {
    /**
     * Implementations return their to date here and their from date as startPeriod.
     */
    val endPeriod: Date
    val startPeriod: Date
}
