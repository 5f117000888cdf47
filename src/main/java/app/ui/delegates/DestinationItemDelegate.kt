/*
 * Prepares a destination row once per holder by wiring clicks on its adapterDestination view to
 * onItemClick through DestinationItemClickAction, then registering DestinationBinder to fill the
 * row on every bind.
 */
package app.ui.delegates

import app.databinding.DestinationBinding
import io.galrerio.rentals.refactor.data.DestinationItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import views.ViewVisibilityUtils

internal class DestinationItemDelegate(
  private val onItemClick: (DestinationItem) -> Unit
) : Function1<AdapterDelegateViewBindingViewHolder<*, *>, Unit> {
  override fun invoke(it: AdapterDelegateViewBindingViewHolder<*, *>) {
    // The holder's binding must be a DestinationBinding, or this cast throws ClassCastException.
    val destination = with(it.binding as DestinationBinding) { adapterDestination }
    ViewVisibilityUtils.setOnClick(destination, DestinationItemClickAction(it.typed(), onItemClick))
    it.bind(DestinationBinder(it.typed()))
  }
}
