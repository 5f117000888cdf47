/*
 * Holder initializer that registers a LandingStoriesBinder over the typed holder as the bind
 * action.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

object EmptyBindingDelegate2 : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
  override fun invoke(binding: AdapterDelegateViewBindingViewHolder<*, *>) {
    binding.bind(LandingStoriesBinder(binding.typed()))
  }
}
