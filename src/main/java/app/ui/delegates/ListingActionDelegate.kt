/*
 * Holder initializer for a user info row. It wires the action button and the user info view to
 * pass their view id to the host/guest handler. It then registers an ApartmentHostGuestBinding as
 * the bind action.
 */
package app.ui.delegates

import app.databinding.UserInfoBaseBinding
import app.nav.actions.ApartmentHostGuestHandler
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ListingActionDelegate : (AdapterDelegateViewBindingViewHolder<*, UserInfoBaseBinding>) -> Unit {
  private val listener: ApartmentHostGuestHandler? = null

  override fun invoke(binding: AdapterDelegateViewBindingViewHolder<*, UserInfoBaseBinding>) {
    with(binding.binding) {
      actionButton.setOnClickListener {
        // The view id tells the handler which of the two views was clicked. With no listener, the
        // safe call does nothing.
        listener?.invoke(it.id)
      }

      userInfoView.setOnClickListener {
        listener?.invoke(it.id)
      }
    }

    binding.bind(ApartmentHostGuestBinding(binding.typed(), listener))
  }
}
