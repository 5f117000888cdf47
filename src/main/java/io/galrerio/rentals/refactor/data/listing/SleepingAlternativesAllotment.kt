/*
 * Holds one alternative sleeping allotment: an id, an optional vid, a selection flag, a
 * description and sub-section items.
 */
package io.galrerio.rentals.refactor.data.listing

data class SleepingAlternativesAllotment(val id: String,
                                    val vid: String?,
                                    val selected: Boolean,
                                    val description: String,
                                    val items: List<SleepingArrangementSubSectionItem>)
