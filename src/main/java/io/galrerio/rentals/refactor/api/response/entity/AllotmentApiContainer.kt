/*
 * Read-only contract for an allotment's description, counts and lists, with camelCase names apart
 * from any implementing class's fields.
 */
package io.galrerio.rentals.refactor.api.response.entity

interface AllotmentApiContainer {
    val allotmentDescription: String
    val bathroomsCount: Int
    val beddingsList: List<BeddingApiContainer>
    val bedroomsCount: Int
    val bedroomsList: List<BedroomApiEntity>
    val bedsCount: Int
    val occupancyCount: Int
}
