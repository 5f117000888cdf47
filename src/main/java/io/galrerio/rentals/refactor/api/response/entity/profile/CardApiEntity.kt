/*
 * Immutable response model for one stored payment method: account and method ids, type, creation
 * time and default flag, with card details nested in CcCardApiEntity.
 */
package io.galrerio.rentals.refactor.api.response.entity.profile

data class CardApiEntity(val account_id: String,
                         val cc: CcCardApiEntity,
                         val created_at: String,
                         val is_default: Boolean,
                         val method_id: String,
                         val method_type: String)
