/*
 * Stateless header item whose id and content are both the class name, so every instance matches
 * every other.
 */
package io.galrerio.rentals.refactor.data.profile.guest_name

import io.galrerio.rentals.refactor.data.AdapterEntity

class GuestNameAdultHeader : AdapterEntity {
    override fun id(): Any = GuestNameAdultHeader::class.java.name
    override fun content(): Any = GuestNameAdultHeader::class.java.name
}
