/*
 * Stateless header item whose id and content are both the class name, so all instances match.
 */
package io.galrerio.rentals.refactor.data.profile.guest_name

import io.galrerio.rentals.refactor.data.AdapterEntity

class GuestNameChildHeader : AdapterEntity {
    override fun id(): Any = GuestNameChildHeader::class.java.name
    override fun content(): Any = GuestNameChildHeader::class.java.name
}
