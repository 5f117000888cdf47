/*
 * Registers a HostAmenityHeaderBinder for the holder, passing along the label string given at
 * construction.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class LabelBindingDelegate(
  private val label: String
) : Function1<AdapterDelegateViewBindingViewHolder<*, *>, Unit> {
  override fun invoke(it: AdapterDelegateViewBindingViewHolder<*, *>) {
    it.bind(HostAmenityHeaderBinder(it.typed(), label))
  }
}
