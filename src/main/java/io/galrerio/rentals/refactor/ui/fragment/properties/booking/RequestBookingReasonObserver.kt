package io.galrerio.rentals.refactor.ui.fragment.properties.booking

import androidx.lifecycle.Observer
import io.galrerio.rentals.refactor.data.properties.settings.RequestBookingReason
import logging.AppLogger as AppLog

class RequestBookingReasonObserver(
  val fragment: PropertyRequestBookingSettingsFragment
) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    // Throws ClassCastException for any non-null value that is not a RequestBookingReason.
    val why = (value as RequestBookingReason?)
    AppLog.verbose("Request booking reason why is $why")
    // The first button stays disabled until a reason is chosen.
    fragment.binding.firstButton.isEnabled = why != null
  }
}
