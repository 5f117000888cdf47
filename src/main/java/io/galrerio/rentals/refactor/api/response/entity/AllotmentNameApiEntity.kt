package io.galrerio.rentals.refactor.api.response.entity

/**
 * Bedroom count comes from bedrooms_count, not bedrooms.size, so the two can disagree.
 */
data class AllotmentNameApiEntity(
        val bathrooms: Int?,
        val beddings: List<BeddingNameApiEntity>,
        val bedrooms: List<BedroomApiEntity>,
        val bedrooms_count: Int,
        val beds_count: Int,
        val occupancy: Int,
        val description: String
): AllotmentApiContainer {

    override fun getAllotmentDescription(): String {
        return description
    }

    /**
     * The API may omit bathrooms; a missing value is reported as 0.
     */
    override fun getBathroomsCount(): Int {
        return bathrooms ?: 0
    }

    /**
     * The beddings list is exposed through the shared bedding interface, hiding its concrete
     * entity type.
     */
    override fun getBeddingsList(): List<BeddingApiContainer> {
        return beddings
    }

    override fun getBedroomsCount(): Int {
        return bedrooms_count
    }

    override fun getBedroomsList(): List<BedroomApiEntity> {
        return bedrooms
    }

    override fun getBedsCount(): Int {
        return beds_count
    }

    override fun getOccupancyCount(): Int {
        return occupancy
    }

}
