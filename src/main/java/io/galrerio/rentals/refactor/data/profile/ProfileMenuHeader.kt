/*
 * Adapter header entry holding an Int title and a mutable spacing flag.
 */
package io.galrerio.rentals.refactor.data.profile

import io.galrerio.rentals.refactor.data.AdapterEntity

data class ProfileMenuHeader(
    val title: Int,
    var bigSpace: Boolean = false
) : AdapterEntity {

    /**
     * All headers share one id, and content uses only the title, never bigSpace.
     */
    override fun id(): Any = ProfileMenuHeader::class.java.name

    override fun content(): Any = title
}
