/*
 * Carries one immutable email string, with nothing checking its format.
 */
package io.galrerio.rentals.refactor.api.request

data class ProfileEmailBody(val email: String)
