/*
 * Carries a name that has only an optional English text.
 */
package io.galrerio.rentals.refactor.api.response.entity

data class NameNullableApiEntity(
    val en: String?,
)
