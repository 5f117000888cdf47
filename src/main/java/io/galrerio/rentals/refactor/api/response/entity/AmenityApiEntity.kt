/*
 * One amenity with a code, an icon and a name, plus optional localized bubble and placeholder
 * texts.
 */
package io.galrerio.rentals.refactor.api.response.entity

data class AmenityApiEntity(
        val code: String,
        val icon: String,
        val name: NameApiEntity,
        val bubble: AmenityNameApiEntity?,
        val placeholder: AmenityNameApiEntity?
)
