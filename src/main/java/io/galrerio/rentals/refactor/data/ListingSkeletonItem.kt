/*
 * Placeholder adapter entry whose identity and content are both its integer id.
 */
package io.galrerio.rentals.refactor.data

data class ListingSkeletonItem(val id: Int) : AdapterEntity {

    override fun id(): Any {
        return id
    }

    override fun content(): Any {
        return id
    }
}
