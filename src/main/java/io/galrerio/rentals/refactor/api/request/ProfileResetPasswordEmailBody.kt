/*
 * Bundles account_id, method and code as immutable strings, with method free-form rather than an
 * enum.
 */
package io.galrerio.rentals.refactor.api.request

data class ProfileResetPasswordEmailBody(val account_id: String, val method: String, val code: String)
