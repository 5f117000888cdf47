/*
 * Single callback that asks the owner to open the request booking settings.
 */
package io.galrerio.rentals.refactor.data.properties.settings

interface PropertyBookingListener {
    fun openRequestBookingSettings()
}
