/*
 * Adapter divider entry with an empty string as its content.
 */
package io.galrerio.rentals.refactor.data.profile

import io.galrerio.rentals.refactor.data.AdapterEntity

class ProfileMenuDivider : AdapterEntity {

    /**
     * Every instance returns this same class-name id.
     */
    override fun id(): Any = ProfileMenuDivider::class.java.name

    override fun content(): Any = ""
}
