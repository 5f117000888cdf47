package app.ui.delegates

import jd.b_2

/**
 * Every holder gets the same label, captured once, passed to HostAmenityHeaderBinder.
 */
internal class LabelBindingDelegate(
  private val label: String
) : Function1<b_2<*, *>, Unit> {
  override fun invoke(it: b_2<*, *>) {
    it.r(HostAmenityHeaderBinder(it, label))
  }
}
