/*
 * Pairs an allotment with an id, a description and a selected flag; all four properties are
 * read-only.
 */
package io.galrerio.rentals.refactor.api.response.entity

data class AllotmentAlternativesApiEntity (val id: String,
                                           val description: String,
                                           val selected: Boolean,
                                           val allotment: AllotmentApiEntity)
