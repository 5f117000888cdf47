/*
 * Switches the report fragment's views between two section layouts and a final success layout,
 * based on the nullable flag passed to invoke. true and false swap which header shows and whether
 * the back or the close button shows. null hides the list and the reason texts, then fills in the
 * success texts and the button label.
 */
package app.inbox

import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import views.setVisible
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.inbox.HostReportFragment

internal class ReportVisibilityUpdater(
    private val fragment: HostReportFragment,
) : Function1<Boolean?, Unit> {
    override fun invoke(isFirstSection: Boolean?) {
        val binding = fragment.binding
        // The divider is hidden in every case, before either branch runs.
        binding.viewDivider.setVisible(false)
        if (isFirstSection != null) {
            binding.closeButton.setVisible(!isFirstSection)
            binding.header1.setVisible(!isFirstSection)
            binding.backButton.setVisible(isFirstSection)
            binding.header2.setVisible(isFirstSection)
        } else {
            // No section state: switch to the final success layout
            binding.backButton.setVisible(false)
            binding.closeButton.setVisible(true)
            // INVISIBLE hides these views but keeps their space in the layout.
            binding.reasonHeader.setVisibility(View.INVISIBLE)
            binding.reasonDescription.setVisibility(View.INVISIBLE)
            binding.header1.setVisible(true)
            binding.header2.setVisible(false)
            (binding.filterList as RecyclerView).setVisibility(View.INVISIBLE)
            (binding.finalLayout as ConstraintLayout).setVisible(true)
            binding.successHeader.setVisibility(View.VISIBLE)
            binding.successHeader.setText(R.string.listing_success_report_header)
            binding.successText.setText(R.string.listing_success_report_review_subheader)
            (binding.applyButton as Button).setText(R.string.add_payment_success_btn_title)
        }
    }
}
