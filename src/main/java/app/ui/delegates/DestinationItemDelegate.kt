package app.ui.delegates

import app.databinding.DestinationBinding
import io.galrerio.rentals.refactor.data.DestinationItem
import jd.b_2
import views.ViewVisibilityUtils

internal class DestinationItemDelegate(
  private val onItemClick: (DestinationItem) -> Unit
) : Function1<b_2<*, *>, Unit> {
  /**
   * Sets the click action before passing DestinationBinder to it.r. The cast throws for holders
   * that don't use DestinationBinding.
   */
  override fun invoke(it: b_2<*, *>) {
    val destination = with(it.z as DestinationBinding) { adapterDestination }
    ViewVisibilityUtils.setOnClick(destination, DestinationItemClickAction(it, onItemClick))
    it.r(DestinationBinder(it))
  }
}
