/*
 * List entry reporting the constant 1 as both its identity and its content.
 */
package io.galrerio.rentals.refactor.data.profile

import io.galrerio.rentals.refactor.data.AdapterEntity

class ProfileSocialNetworkButtons : AdapterEntity {

    override fun id(): Any = 1

    override fun content(): Any = 1
}
