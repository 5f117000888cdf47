/*
 * Binds a holder through ChatApartmentFooterDelegate, handing it the typed holder and the click
 * callback given at construction.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

internal class ItemClickDelegateBinder(private val callback: () -> Unit): Function1<AdapterViewHolder<*, *>, Unit> {
  override fun invoke(p1: AdapterViewHolder<*, *>) {
    p1.bind(ChatApartmentFooterDelegate(p1.typed(), callback))
  }
}
