/*
 * Callbacks for booking settings: time selection, edit-mode checks, and how-far and how-late
 * clicks.
 */
package io.galrerio.rentals.refactor.data.properties.settings

import app.media2.CheckTimeField

interface BookingSettingsTimeListener {
    fun startSelectTime(tag: CheckTimeField, hh: Int?)
    fun isEditMode(): Boolean
    fun clickHowFar()
    fun clickHowLate()
}
