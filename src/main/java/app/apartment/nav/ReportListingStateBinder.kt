package app.apartment.nav

import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.apartment.ReportListingFragment
import views.ViewVisibilityUtils

/**
 * true shows back with header2, false shows close with header1, and null shows the success screen.
 */
class ReportListingStateBinder(private val reportListingFragment: ReportListingFragment) : (Boolean?) -> Unit {
    override fun invoke(state: Boolean?) {
        with(reportListingFragment) {
            // The divider is hidden in every state, before the branch.
            ViewVisibilityUtils.setVisible(binding.viewDivider, false)
            when (state) {
                true -> {
                    ViewVisibilityUtils.setVisible(binding.closeButton, false)
                    ViewVisibilityUtils.setVisible(binding.header1, false)
                    ViewVisibilityUtils.setVisible(binding.backButton, true)
                    ViewVisibilityUtils.setVisible(binding.header2, true)
                }
                false -> {
                    ViewVisibilityUtils.setVisible(binding.closeButton, true)
                    ViewVisibilityUtils.setVisible(binding.header1, true)
                    ViewVisibilityUtils.setVisible(binding.backButton, false)
                    ViewVisibilityUtils.setVisible(binding.header2, false)
                }
                else -> {
                    // No state: show the success screen
                    ViewVisibilityUtils.setVisible(binding.backButton, false)
                    ViewVisibilityUtils.setVisible(binding.closeButton, true)
                    // View.INVISIBLE hides these views but keeps their layout space.
                    binding.reasonHeader.visibility = View.INVISIBLE
                    binding.reasonDescription.visibility = View.INVISIBLE
                    ViewVisibilityUtils.setVisible(binding.header1, true)
                    ViewVisibilityUtils.setVisible(binding.header2, false)
                    (binding.filterList as RecyclerView).visibility = View.INVISIBLE
                    ViewVisibilityUtils.setVisible(binding.finalLayout as ConstraintLayout, true)
                    // The success texts are set on every null update, and the apply button is
                    // relabelled as well.
                    binding.successHeader.setText(R.string.listing_success_report_header)
                    binding.successText.setText(R.string.listing_success_report_review_subheader)
                    (binding.applyButton as Button).setText(R.string.add_payment_success_btn_title)
                }
            }
        }
    }
}
