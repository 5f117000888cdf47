/*
 * Passes the caller's contact details, plus the fixed string "mobile", to
 * HostRequestBodyUtils.createContactUs to build a request body, posts it through the API service
 * and returns the resulting Success.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.request.HostRequestBodyUtils
import io.galrerio.rentals.refactor.data.Success

internal suspend fun HostRepositoryImpl.contactUs(
    country: String,
    email: String,
    name: String,
    phone: String,
    properties: Int
): Success {
    val extraData = HostRequestBodyUtils.createContactUs(
        country,
        email,
        name,
        phone,
        properties,
        "mobile"
    )
    return apiService.contactUs(extraData)
}
