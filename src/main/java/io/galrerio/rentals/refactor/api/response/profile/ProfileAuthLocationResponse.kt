/*
 * Wraps a single location string, declared var so it can be reassigned.
 */
package io.galrerio.rentals.refactor.api.response.profile

data class ProfileAuthLocationResponse (
        var location: String
)
