/*
 * Fixed adapter entry whose id and content are both 1 for every instance.
 */
package io.galrerio.rentals.refactor.data.search

import io.galrerio.rentals.refactor.data.AdapterEntity

class ChildAgeAdd : AdapterEntity {
    override fun id(): Int = 1
    override fun content(): Int = 1
}
