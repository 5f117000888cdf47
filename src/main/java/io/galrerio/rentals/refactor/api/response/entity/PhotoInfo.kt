/*
 * Pairs a required path string with a required label string.
 */
package io.galrerio.rentals.refactor.api.response.entity

data class PhotoInfo(
    val path: String,
    val label: String,
)
