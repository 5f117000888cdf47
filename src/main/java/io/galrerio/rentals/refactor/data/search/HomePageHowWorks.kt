/*
 * Home page list entry with no fields; id and content are always 1.
 */
package io.galrerio.rentals.refactor.data.search

import io.galrerio.rentals.refactor.data.AdapterEntity

class HomePageHowWorks : AdapterEntity {
    override fun id(): Any = 1

    override fun content(): Any = 1
}
