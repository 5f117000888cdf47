/*
 * Error body whose message and code Moshi reads from JSON keys of the same names.
 */
package io.galrerio.rentals.refactor.api.response

import com.squareup.moshi.Json

class StatusErrorResponse(
    @Json(name = "message")
    var message: String,
    @Json(name = "code")
    var code: String
)
