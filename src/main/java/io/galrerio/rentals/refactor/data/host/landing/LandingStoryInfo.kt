/*
 * Adapter entry with no fields; id() and content() both return 1.
 */
package io.galrerio.rentals.refactor.data.host.landing

import io.galrerio.rentals.refactor.data.AdapterEntity

class LandingStoryInfo : AdapterEntity {
    override fun id(): Any = 1

    override fun content(): Any = 1
}
