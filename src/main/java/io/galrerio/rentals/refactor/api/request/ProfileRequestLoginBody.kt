/*
 * Pairs an email with a password as immutable, unvalidated strings.
 */
package io.galrerio.rentals.refactor.api.request

data class ProfileRequestLoginBody(val email: String, val password: String)
