/*
 * Holds an FAQ entry's three Int values and a mutable open flag behind AdapterEntity.
 */
package io.galrerio.rentals.refactor.data.search

import io.galrerio.rentals.refactor.data.AdapterEntity

data class FaqItem(
    val id: Int,
    val question: Int,
    val answer: Int,
    var isOpen: Boolean = false
) : AdapterEntity {

    override fun content(): Any {
        // Returns the three values' Int sum; isOpen is not part of it.
        return id + question + answer
    }

    override fun id(): Any = id
}
