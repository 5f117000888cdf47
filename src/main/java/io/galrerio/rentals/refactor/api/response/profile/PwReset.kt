/*
 * Carries one password-reset record as immutable values; its timestamps stay strings, so callers
 * must parse any dates.
 */
package io.galrerio.rentals.refactor.api.response.profile

data class PwReset(
    val account_id: String,
    val attempts: Int,
    val changed_at: String,
    val client_agents: ClientAgents,
    val client_ips: ClientIps,
    val confirmation_method: String,
    val cooldown_until: String,
    val created_at: String,
    val expiry_at: String,
    val reset_code: String
)
