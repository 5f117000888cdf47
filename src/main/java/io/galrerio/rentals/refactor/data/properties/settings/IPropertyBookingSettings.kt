/*
 * Marker type shared by booking settings adapter entries. It adds nothing to AdapterEntity.
 */
package io.galrerio.rentals.refactor.data.properties.settings

import io.galrerio.rentals.refactor.data.AdapterEntity

interface IPropertyBookingSettings : AdapterEntity
