/*
 * Sets the child-age label on each bind and ignores payloads. A zero age gets its own fixed
 * string; any other age goes through a plural resource.
 */
package app.ui.delegates

import app.databinding.ChildAgeBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import io.galrerio.rentals.refactor.data.search.ChildAgeItem

class ChildAgeBinder2(
  private val binding: AdapterDelegateViewBindingViewHolder<ChildAgeItem, ChildAgeBinding>
) : (List<Any>) -> Unit {

  override fun invoke(payloads: List<Any>) {
    val item = binding.item
    val number = item.age.toInt()
    with(binding.binding) {
      if (number == 0) {
        ageText.setText(R.string.child_age_zero)
      } else {
        // The number serves both as the plural quantity that picks the form and as the format
        // argument shown in the text.
        ageText.text = binding.context.resources.getQuantityString(R.plurals.child_age, number, number)
      }
    }
  }
}
