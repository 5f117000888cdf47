/*
 * Wraps an optional MoreApiEntity under the field name more.
 */
package io.galrerio.rentals.refactor.api.response.entity

data class PagerApiEntity(
    val more: MoreApiEntity?,
)
