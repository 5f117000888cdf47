package app.ui.delegates

import app.databinding.ProfileClickItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.ui.fragment.profile.SecuritySessionDialog

/**
 * The click listener is set once, when the holder is created.
 */
class ProfileClickDelegate(
  private val listener: SecuritySessionDialog,
) : (AdapterDelegateViewBindingViewHolder<*, ProfileClickItemBinding>) -> Unit {

  override fun invoke(binding: AdapterDelegateViewBindingViewHolder<*, ProfileClickItemBinding>) {
    binding.binding.container.setOnClickListener {
      // binding.item is read at click time, so the listener gets the item bound now, not the first
      // one.
      listener.invoke(binding.item)
    }

    binding.bind(ProfileSessionBinder(binding.typed()))
  }
}
