/*
 * Wraps a list of story adapter entries; id() and content() return 1 whatever the list holds.
 */
package io.galrerio.rentals.refactor.data.host.landing

import io.galrerio.rentals.refactor.data.AdapterEntity

class LandingStoriesData(val stories: List<AdapterEntity>) : AdapterEntity {
    override fun id(): Any = 1

    override fun content(): Any = 1
}
