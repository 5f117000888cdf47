/*
 * Carries allotment data under snake_case names and implements AllotmentApiContainer by forwarding
 * each interface property to one constructor value, unchanged.
 */
package io.galrerio.rentals.refactor.api.response.entity

data class AllotmentApiEntity(val bathrooms: Int,
                              val beddings: List<BeddingApiEntity>,
                              val bedrooms: List<BedroomApiEntity>,
                              val bedrooms_count: Int,
                              val beds_count: Int,
                              val occupancy: Int,
                              val description: String) : AllotmentApiContainer {
    override val allotmentDescription: String
        get() = description
    override val bathroomsCount: Int
        get() = bathrooms
    /**
     * Returns the beddings list itself; Kotlin's covariant read-only List lets it be typed as
     * List<BeddingApiContainer>.
     */
    override val beddingsList: List<BeddingApiContainer>
        get() = beddings
    /**
     * Comes from bedrooms_count, not bedrooms.size; nothing checks that the two match.
     */
    override val bedroomsCount: Int
        get() = bedrooms_count
    override val bedroomsList: List<BedroomApiEntity>
        get() = bedrooms
    override val bedsCount: Int
        get() = beds_count
    override val occupancyCount: Int
        get() = occupancy
}
