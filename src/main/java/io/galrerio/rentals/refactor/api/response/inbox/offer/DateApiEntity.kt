/*
 * Holds a timestamp as whole seconds plus a separate nanosecond part.
 */
package io.galrerio.rentals.refactor.api.response.inbox.offer

data class DateApiEntity(
    val nanos: Int,
    val seconds: Int
)
