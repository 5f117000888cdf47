package io.galrerio.rentals.refactor.ui.fragment.properties.booking

import androidx.lifecycle.Observer
import io.galrerio.rentals.refactor.data.properties.settings.RequestBookingReason
import logging.AppLogger as AppLog

class RequestBookingReasonObserver(
  val fragment: PropertyRequestBookingSettingsFragment
) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    // The chosen reason (its label); none yet leaves the button disabled.
    val why = value
    AppLog.verbose("Request booking reason why is $why")
    // The first button stays disabled until a reason is chosen.
    fragment.binding.firstButton.isEnabled = why != null
  }
}
