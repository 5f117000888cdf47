/*
 * Registers a GalleryPhotoBinder, built from holder.typed(), as the holder's bind step.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

object DelegateInitializer : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
  override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
    holder.bind(GalleryPhotoBinder(holder.typed()))
  }
}
