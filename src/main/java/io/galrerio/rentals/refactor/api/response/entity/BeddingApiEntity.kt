/*
 * Bedding with a single name, exposed through BeddingApiContainer.
 */
package io.galrerio.rentals.refactor.api.response.entity

data class BeddingApiEntity(
        val dimension: String,
        val name: String,
        val icon: String
): BeddingApiContainer {

    override val dimensionCode: String get() {
        return dimension
    }

    override val iconValue: String get() {
        return icon
    }

    /**
     * The locale is ignored, so every locale gets the same name.
     */
    override fun getBeddingName(locale: String): String {
        return name
    }

}
