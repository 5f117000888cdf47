/*
 * Holds redirect and state strings, plus a code that may be null.
 */
package io.galrerio.rentals.refactor.api.request

data class ProfileGoogleBody(
    var redirect: String,
    var state: String,
    var code: String?
)
