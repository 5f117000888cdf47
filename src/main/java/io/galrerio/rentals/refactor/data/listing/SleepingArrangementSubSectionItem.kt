/*
 * Groups an optional title, a description and a list of adapter entities, exposing that one list
 * as both sub-section items and adapter content.
 */
package io.galrerio.rentals.refactor.data.listing

import io.galrerio.rentals.refactor.data.AdapterEntity
import app.ui.apartment.SubSectionItem

data class SleepingArrangementSubSectionItem(val title: String?, val items: List<AdapterEntity>, val description: String): SubSectionItem, AdapterEntity {
    override val subSectionItems: List<AdapterEntity?>
        get() = items
    override val subSectionTitle: String?
        get() = title

    override fun content() = items

    /**
     * Every instance shares this class-name id.
     */
    override fun id(): Any {
        return SleepingArrangementSubSectionItem::class.java.name
    }
}
