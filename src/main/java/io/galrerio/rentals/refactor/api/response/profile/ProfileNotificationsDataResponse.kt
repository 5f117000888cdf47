/*
 * Holds a list of entries, each a code plus string-keyed name and description maps.
 */
package io.galrerio.rentals.refactor.api.response.profile

data class ProfileNotificationsDataResponse(
    val list: List<Data>
) {
    data class Data(
        val code: String,
        val description: Map<String, String>,
        val name: Map<String, String>
    )
}
