/*
 * Binds a SortTypeItem label. It first resets the text view to a neutral state (no drawable,
 * transparent background, dark grey text), so styling from an earlier bind of the reused view does
 * not linger. The price item always shows an arrow: black ascending or descending with the active
 * background for price_asc or price_desc, grey ascending otherwise. Any other item is highlighted
 * only when its code equals selectedCode.
 */
package app.ui.delegates

import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.FrameLabelBinding
import com.karta.R
import io.galrerio.rentals.refactor.data.common.SortTypeItem

internal class SortTypeBinder3(private val holder: AdapterViewHolder<SortTypeItem, FrameLabelBinding>) : Function1<List<*>, Unit> {
  override fun invoke(it: List<*>) {
    holder.apply {
      binding.textView.setText(item.nameRes)
      binding.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
      binding.textView.setBackgroundResource(R.color.colorTransparent)
      binding.textView.setTextColor(ContextCompat.getColor(holder.context, R.color.colorGreyDark))
      // Branch order matters: a price item never reaches the equality check. So if selectedCode is
      // plain price, the label gets the grey arrow and no active background.
      when {
        item.code == "price" -> {
          when (item.selectedCode) {
            "price_asc" -> {
              binding.textView.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_sort_asc_black, 0)
              binding.textView.setBackgroundResource(R.drawable.bg_filter_sort_active)
              binding.textView.setTextColor(ContextCompat.getColor(holder.context, R.color.colorFontMain))
            }
            "price_desc" -> {
              binding.textView.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_sort_desc_black, 0)
              binding.textView.setBackgroundResource(R.drawable.bg_filter_sort_active)
              binding.textView.setTextColor(ContextCompat.getColor(holder.context, R.color.colorFontMain))
            }
            else -> {
              binding.textView.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_sort_asc_gray, 0)
            }
          }
        }
        item.code == item.selectedCode -> {
          binding.textView.setBackgroundResource(R.drawable.bg_filter_sort_active)
          binding.textView.setTextColor(ContextCompat.getColor(holder.context, R.color.colorFontMain))
        }
      }
    }
  }
}
