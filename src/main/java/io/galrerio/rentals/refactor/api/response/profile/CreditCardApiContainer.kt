/*
 * Requires implementers to expose six read-only card properties: five strings and a Boolean
 * isDefault flag.
 */
package io.galrerio.rentals.refactor.api.response.profile

interface CreditCardApiContainer {
    val creditCardId: String
    val creditCardNumber: String
    val creditCardExpiration: String
    val creditCardCVC: String
    val creditCardTypeName: String
    val isDefault: Boolean
}
