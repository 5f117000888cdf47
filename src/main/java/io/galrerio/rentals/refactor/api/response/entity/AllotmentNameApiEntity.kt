/*
 * Holds an allotment's bathroom, bed, bedroom and occupancy figures and exposes them through
 * AllotmentApiContainer. Most values pass straight through, and only the bathroom count is
 * adjusted.
 */
package io.galrerio.rentals.refactor.api.response.entity

data class AllotmentNameApiEntity(
        val bathrooms: Int?,
        val beddings: List<BeddingNameApiEntity>,
        val bedrooms: List<BedroomApiEntity>,
        val bedrooms_count: Int,
        val beds_count: Int,
        val occupancy: Int,
        val description: String
): AllotmentApiContainer {

    override val allotmentDescription: String get() {
        return description
    }

    override val bathroomsCount: Int get() {
        // A missing bathroom count reads as 0, so callers cannot tell absent from zero.
        return bathrooms ?: 0
    }

    /**
     * This works because each BeddingNameApiEntity is itself a BeddingApiContainer, and the same
     * list is returned as is.
     */
    override val beddingsList: List<BeddingApiContainer> get() {
        return beddings
    }

    override val bedroomsCount: Int get() {
        return bedrooms_count
    }

    override val bedroomsList: List<BedroomApiEntity> get() {
        return bedrooms
    }

    override val bedsCount: Int get() {
        return beds_count
    }

    override val occupancyCount: Int get() {
        return occupancy
    }

}
