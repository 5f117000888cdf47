/*
 * Holder initializer that registers a TopSearchHeaderBinder as the bind action for each row. The
 * binder is built from the holder, cast by typed(), and the given callback.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class DetailsAdapterDelegate(
  private val callback: OnActionListener,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

  override fun invoke(binding: AdapterDelegateViewBindingViewHolder<*, *>) {
    binding.bind(TopSearchHeaderBinder(binding.typed(), callback))
  }
}
