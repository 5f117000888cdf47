/*
 * Models a list of sessions with an optional pager; each entry has client, timing and browser
 * details.
 */
package io.galrerio.rentals.refactor.api.response.profile

import io.galrerio.rentals.refactor.api.response.entity.PagerApiEntity

data class ProfileSessionsResponse(
    val list: List<Data>,
    val pager: PagerApiEntity?
) {

    /**
     * Every field except device is non-null, and the created, expiry and last-use times are plain
     * strings.
     */
    data class Data(
        val account_id: String,
        val client_agent: String,
        val client_city: String,
        val client_country: String,
        val client_country_iso: String,
        val client_ip: String,
        val created_at: String,
        val expiry_at: String,
        val last_use: String,
        val session_id: String,
        val browser: BrowserApiEntity,
        val device: DeviceApiEntity?
    )

    /**
     * Pairs the browser string with an OsApiEntity that holds only a full name.
     */
    data class BrowserApiEntity(
        val os: OsApiEntity,
        val browser: String
    )

    data class DeviceApiEntity(
        val model: String
    )

    data class OsApiEntity(
        val full_name: String
    )
}
