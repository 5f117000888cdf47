/*
 * Switches the report listing screen between layouts according to a nullable Boolean state. true
 * and false choose which pair shows, either the back button with header2 or the close button with
 * header1. null hides the reason texts and the list, shows the final layout with the success texts
 * and relabels the apply button. The divider is hidden on every call, whatever the state.
 */
package app.apartment.nav

import androidx.core.view.isVisible
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.apartment.ReportListingFragment

class ReportListingStateBinder(private val reportListingFragment: ReportListingFragment) : (Boolean?) -> Unit {
    override fun invoke(state: Boolean?) {
        with(reportListingFragment) {
            binding.viewDivider.isVisible = false
            when (state) {
                // Neither Boolean branch touches the reason texts, the list, the final layout or
                // the button label. If a Boolean arrives after null, those views stay as the null
                // branch left them.
                true -> {
                    binding.closeButton.isVisible = false
                    binding.header1.isVisible = false
                    binding.backButton.isVisible = true
                    binding.header2.isVisible = true
                }
                false -> {
                    binding.closeButton.isVisible = true
                    binding.header1.isVisible = true
                    binding.backButton.isVisible = false
                    binding.header2.isVisible = false
                }
                else -> {
                    // No state: show the success screen
                    binding.backButton.isVisible = false
                    binding.closeButton.isVisible = true
                    // INVISIBLE rather than GONE keeps the reason texts, and below them the list,
                    // holding their space in the layout while they are hidden.
                    binding.reasonHeader.visibility = View.INVISIBLE
                    binding.reasonDescription.visibility = View.INVISIBLE
                    binding.header1.isVisible = true
                    binding.header2.isVisible = false
                    (binding.filterList as RecyclerView).visibility = View.INVISIBLE
                    (binding.finalLayout as ConstraintLayout).isVisible = true
                    binding.successHeader.setText(R.string.listing_success_report_header)
                    binding.successText.setText(R.string.listing_success_report_review_subheader)
                    (binding.applyButton as Button).setText(R.string.add_payment_success_btn_title)
                }
            }
        }
    }
}
