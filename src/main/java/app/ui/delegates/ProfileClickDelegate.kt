/*
 * Holder initializer for a session row. A click on the container asks the listener to show the
 * session dialog for the row's item. A ProfileSessionBinder is registered as the bind action.
 */
package app.ui.delegates

import app.databinding.AdapterProfileSessionsLtemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.ui.fragment.profile.SecuritySessionDialog
import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsItem

class ProfileClickDelegate(
  private val listener: SecuritySessionDialog,
) : (AdapterDelegateViewBindingViewHolder<*, AdapterProfileSessionsLtemBinding>) -> Unit {

  override fun invoke(binding: AdapterDelegateViewBindingViewHolder<*, AdapterProfileSessionsLtemBinding>) {
    binding.binding.container.setOnClickListener {
      // binding.item is read at click time, so the dialog gets the item bound at that moment. The
      // cast throws if the item is not a ProfileSessionsItem.
      listener.showSessionDialog(binding.item as ProfileSessionsItem)
    }

    binding.bind(ProfileSessionBinder(binding.typed()))
  }
}
