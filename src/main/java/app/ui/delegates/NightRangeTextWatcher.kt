/*
 * TextWatcher for the maximum-nights field of a night range row. Each user edit is passed to the
 * container, and when the container accepts it, both fields are rewritten from the container's
 * values. The boolean ref is held by reference, so every watcher given the same ref sees the flag
 * while those fields are being set.
 */
package app.ui.delegates

import android.text.Editable
import android.text.TextWatcher
import app.databinding.ChildNightRangeBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.properties.settings.PropertyBookingSettingDateItemContainer
import kotlin.jvm.internal.Ref

class NightRangeTextWatcher(
  private val selfUpdate: Ref.BooleanRef,
  private val container: PropertyBookingSettingDateItemContainer,
  private val binding: AdapterDelegateViewBindingViewHolder<*, ChildNightRangeBinding>
) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    // Skips changes made by the watcher itself while both fields are rewritten.
    if (!selfUpdate.element) {
      val newValue = s.toString()
      // Only a true result triggers the rewrite; a false result leaves both fields as typed.
      val updated = container.setNightMax(newValue)
      if (updated) {
        selfUpdate.element = true
        with(binding.binding) {
          maxInput.setText(container.getNightMax())
          minInput.setText(container.getNightMin())

          // setText moves the cursor to the start, so it is put back at the end of each field and
          // typing continues in place.
          minInput.setSelection(minInput.text.toString().length)
          maxInput.setSelection(maxInput.text.toString().length)
        }
        // Cleared only after both fields and both cursors are set, so every text change caused
        // above is skipped.
        selfUpdate.element = false
      }
    }
  }

  override fun afterTextChanged(s: Editable?) {

  }
}
