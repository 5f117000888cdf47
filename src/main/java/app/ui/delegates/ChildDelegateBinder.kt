/*
 * Attaches a TripReceiptHeaderBinder to each holder it is given, using the holder cast to its
 * typed form.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

object ChildDelegateBinder : (AdapterViewHolder<*, *>) -> Unit by (
  {
    it.bind(TripReceiptHeaderBinder(it.typed()))
  }
)
