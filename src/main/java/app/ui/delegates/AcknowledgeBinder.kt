package app.ui.delegates

import app.databinding.SingleTextBinding
import io.galrerio.rentals.refactor.data.listing.AcknowledgeItem

class AcknowledgeBinder(
  @JvmField val binding: jd.b_2<AcknowledgeItem, SingleTextBinding>
) : (List<Any>) -> Unit {
  override fun invoke(list: List<Any>) {
    // Title alone when fj.k_2.G0 holds for subtitle, else "title - subtitle".
    binding.z.titleText.text =
      if (fj.k_2.G0(binding.s().subtitle)) binding.s().title else binding.s().title + " - " + binding.s().subtitle
  }
}
