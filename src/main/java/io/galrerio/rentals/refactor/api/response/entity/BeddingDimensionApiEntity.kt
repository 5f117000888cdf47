/*
 * Holds a bedding dimension's capacity, code, icon and localized name.
 */
package io.galrerio.rentals.refactor.api.response.entity

data class BeddingDimensionApiEntity(
    val capacity: Int,
    val code: String,
    val icon: String,
    val name: NameApiEntity
)
