/*
 * Handles clicks on two kinds of list rows, chosen by actionType: 0 toggles the expand flag of an
 * apartment description row, and any other value toggles the fee description of a payment footer
 * row. The casts in each branch assume that the holder's binding and item match that row type, so
 * a mismatched holder throws a ClassCastException on click.
 */
package app.ui.delegates

import android.view.View
import app.databinding.ApartmentInfoBinding2
import app.databinding.PaymentFooterBinding2
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.ApartmentLocationItem
import io.galrerio.rentals.refactor.ui.view.apartment.PaymentDetailsView2023
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import views.setVisible

class ActionClickListener(
  private val binding: AdapterViewHolder<*, *>,
  private val actionType: Int
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (actionType) {
      0 -> {
        val contentBinding = binding.binding as ApartmentInfoBinding2
        val data = binding.item as ApartmentLocationItem
        val isExpanded = contentBinding.description.isExpanded
        // The label describes the state after the click, so a description that is expanded now
        // gets the show more label.
        val text = binding.getString(
          when {
            isExpanded -> R.string.detail_show_more
            else -> R.string.detail_show_less
          }
        )
        // The item keeps the new state, which is the inverse of what the view reported before the
        // click.
        data.isExpandedText = isExpanded.not()
        // The footer text changes only when the description is truncated; otherwise the footer
        // keeps its current text.
        if (contentBinding.description.isTruncated) {
          contentBinding.footerText.text = text
        }
      }
      else -> {
        val data = binding.item as PaymentDetailsView2023.PaymentInfoFooter
        data.showDescription = data.showDescription.not()
        val cb = binding.binding as PaymentFooterBinding2
        cb.descriptionFee.setVisible(data.showDescription)
      }
    }
  }
}
