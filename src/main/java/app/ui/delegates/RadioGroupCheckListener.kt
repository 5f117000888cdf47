/*
 * Turns the checked radio button in the cancellation policy row into a policy name and passes that
 * name to the selection listener.
 */
package app.ui.delegates

import android.widget.RadioGroup
import app.databinding.CancellationPolicyBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class RadioGroupCheckListener(
  private val binding: AdapterViewHolder<*, *>,
  private val callback: PolicySelectionListener
) : RadioGroup.OnCheckedChangeListener {
  override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
    val contentBinding = binding.binding as CancellationPolicyBinding
    // The checked id is compared with the ids of the three option views. Any other id, such as -1
    // when the group is cleared, returns before the callback runs.
    val policyType = when (checkedId) {
      contentBinding.flexibleOption.id -> "flexible"
      contentBinding.strictOption.id -> "strict"
      contentBinding.moderateOption.id -> "moderate"
      else -> return
    }
    callback.onSelectPolicy(policyType)
  }
}
