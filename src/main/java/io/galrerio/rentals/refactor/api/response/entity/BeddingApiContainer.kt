/*
 * Common view of bedding data: a name chosen by locale, a dimension code and an icon.
 */
package io.galrerio.rentals.refactor.api.response.entity

interface BeddingApiContainer {
    fun getBeddingName(locale: String): String

    val dimensionCode: String

    val iconValue: String
}
