/*
 * Presents a bedding's dimension code and localized name through the BeddingApiContainer
 * interface.
 */
package io.galrerio.rentals.refactor.api.response.entity

data class BeddingNameApiEntity(
    val dimension: String,
    val name: NameApiEntity
) : BeddingApiContainer {
    override val dimensionCode: String get() = dimension
    /**
     * Always empty, because this entity carries no icon.
     */
    override val iconValue: String get() = ""

    override fun getBeddingName(locale: String): String = name.getName(locale)

}
