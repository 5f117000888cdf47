/*
 * Creates the apartment calendar row binding through the generated inflate method, given the
 * inflater and the parent group.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ApartmentCalendarBinding

internal object InflaterWithBinding : Function2<LayoutInflater, ViewGroup, ApartmentCalendarBinding> {
  override fun invoke(p1: LayoutInflater, p2: ViewGroup): ApartmentCalendarBinding {
    return ApartmentCalendarBinding.inflate(p1, p2)
  }
}
