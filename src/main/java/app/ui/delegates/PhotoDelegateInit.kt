/*
 * Holder initializer that registers an OutgoingPdfBinder over the typed holder as the bind action.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

object PhotoDelegateInit : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
  override fun invoke(binding: AdapterDelegateViewBindingViewHolder<*, *>) {
    binding.bind(OutgoingPdfBinder(binding.typed()))
  }
}
