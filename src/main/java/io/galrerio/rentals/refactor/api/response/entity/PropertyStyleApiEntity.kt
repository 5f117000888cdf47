/*
 * Describes a property style by its code, localized name and is_common flag.
 */
package io.galrerio.rentals.refactor.api.response.entity

data class PropertyStyleApiEntity(
    val code: String,
    val is_common: Boolean,
    val name: NameApiEntity,
)
