/*
 * Binds an acknowledge item into a single text row by writing its title, plus its subtitle when
 * that is not blank, into the title text; the payload list passed in is ignored.
 */
package app.ui.delegates

import app.databinding.SingleTextBinding
import io.galrerio.rentals.refactor.data.listing.AcknowledgeItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class AcknowledgeBinder(
  @JvmField val binding: AdapterDelegateViewBindingViewHolder<AcknowledgeItem, SingleTextBinding>
) : (List<Any>) -> Unit {
  override fun invoke(list: List<Any>) {
    // Title alone when subtitle is blank, else "title - subtitle".
    binding.binding.titleText.text =
      if (binding.item.subtitle.isBlank()) binding.item.title else binding.item.title + " - " + binding.item.subtitle
  }
}
