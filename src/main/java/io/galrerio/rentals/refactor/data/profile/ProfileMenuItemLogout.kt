/*
 * Adapter entry whose id() and content() both always return 0.
 */
package io.galrerio.rentals.refactor.data.profile

import io.galrerio.rentals.refactor.data.AdapterEntity

class ProfileMenuItemLogout : AdapterEntity {
    override fun id(): Int  = 0

    override fun content(): Int = 0
}
