/*
 * Attaches an AmenityNameBinder to each holder it is given, using the holder's typed form.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

object ExtraDelegateBinder : (AdapterViewHolder<*, *>) -> Unit by (
  {
    it.bind(AmenityNameBinder(it.typed()))
  }
)
