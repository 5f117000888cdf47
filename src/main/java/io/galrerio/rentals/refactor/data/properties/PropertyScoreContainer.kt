/*
 * Callback through which a selected score item is passed to its owner.
 */
package io.galrerio.rentals.refactor.data.properties

interface PropertyScoreContainer {
    fun selectedItem(item: PropertyScoreItemData)
}
