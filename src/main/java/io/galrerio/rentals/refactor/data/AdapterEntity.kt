/*
 * Contract giving each entry an identity value and a content value.
 */
package io.galrerio.rentals.refactor.data

interface AdapterEntity {

    fun id(): Any

    fun content(): Any
}
