/*
 * Holds a single token string that can be reassigned after construction.
 */
package io.galrerio.rentals.refactor.api.request

data class ProfileFacebookBody(
    var token: String
)
