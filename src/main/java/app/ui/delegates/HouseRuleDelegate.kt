/*
 * Shows a house rule's name and its optional icon in one text view.
 */
package app.ui.delegates

import app.databinding.SingleTextBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.listing.HouseRuleItem

class HouseRuleDelegate(
  private val binding: AdapterDelegateViewBindingViewHolder<HouseRuleItem, SingleTextBinding>
) : (List<Any>) -> Unit {

  override fun invoke(payloads: List<Any>) = binding.run {
    this.binding.titleText.text = item.ruleName
    // A null ruleIcon becomes 0, which clears the left drawable; top, right and bottom are always
    // cleared.
    this.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(item.ruleIcon ?: 0, 0, 0, 0)
  }
}
