/*
 * Carries a host profile from an inbox offer response, using payload-style field names;
 * langs_spoken_names alone may be null, while other optional text is wrapped in ValueApiEntity.
 */
package io.galrerio.rentals.refactor.api.response.inbox.offer

data class HostMessageOfferApiEntity(
    val account_id: String,
    val avatar_url: ValueApiEntity,
    val email: ValueApiEntity,
    val first_name: String,
    val joined_at: DateApiEntity,
    val langs_spoken_names: List<String>?,
    val last_name: String,
    val location: ValueApiEntity,
    val phone: ValueApiEntity,
    val profile_id: String,
    val profile_type: Int,
    val reviews_count: ValueApiEntity
)
