/*
 * Adapter entry that carries no data. Its id and its content are both the class name, so any two
 * instances report the same id and content.
 */
package io.galrerio.rentals.refactor.data.properties

import io.galrerio.rentals.refactor.data.AdapterEntity

class PropertiesListedAddData : AdapterEntity {
    override fun content(): Any = PropertiesListedAddData::class.java.name
    override fun id(): Any = PropertiesListedAddData::class.java.name
}
