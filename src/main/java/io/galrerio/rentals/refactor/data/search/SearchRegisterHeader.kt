/*
 * Register header entry with a mutable discount and an auth flag; id and content are always 1.
 */
package io.galrerio.rentals.refactor.data.search

import io.galrerio.rentals.refactor.data.AdapterEntity

class SearchRegisterHeader(var discount: Float, val userAuthorised: Boolean) : AdapterEntity {
    override fun id(): Any = 1

    override fun content(): Any = 1
}
