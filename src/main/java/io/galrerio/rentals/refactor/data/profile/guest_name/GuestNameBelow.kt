/*
 * Stateless item with no fields whose id and content are both the class name.
 */
package io.galrerio.rentals.refactor.data.profile.guest_name

import io.galrerio.rentals.refactor.data.AdapterEntity

class GuestNameBelow : AdapterEntity {
    override fun id(): Any = GuestNameBelow::class.java.name
    override fun content(): Any = GuestNameBelow::class.java.name
}
