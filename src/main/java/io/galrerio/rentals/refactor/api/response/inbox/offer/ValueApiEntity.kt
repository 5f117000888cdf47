/*
 * Wraps one nullable string; Guest substitutes an empty string or zero when it is null.
 */
package io.galrerio.rentals.refactor.api.response.inbox.offer

data class ValueApiEntity(
    val value: String?
)
