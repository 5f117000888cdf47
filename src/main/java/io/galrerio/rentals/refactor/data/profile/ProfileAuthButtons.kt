/*
 * Adapter entry whose id and content are both the constant 1.
 */
package io.galrerio.rentals.refactor.data.profile

import io.galrerio.rentals.refactor.data.AdapterEntity

class ProfileAuthButtons : AdapterEntity {

    override fun id(): Any = 1

    override fun content(): Any = 1
}
