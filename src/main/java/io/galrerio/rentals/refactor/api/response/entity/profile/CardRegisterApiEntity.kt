/*
 * Immutable value holder for the four strings returned for a card registration, compared field by
 * field as a data class.
 */
package io.galrerio.rentals.refactor.api.response.entity.profile

data class CardRegisterApiEntity(val accessKeyRef: String,
                                 val data: String,
                                 val registerId: String,
                                 val url: String)
