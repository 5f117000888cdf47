/*
 * Inflates the apartment rules layout without attaching it, looks up each required child by ID,
 * and builds an ApartmentRulesBinding from the root ConstraintLayout and fourteen of those
 * children. Lookups run top to bottom. The first absent view throws a NullPointerException naming
 * that ID's resource name, so no binding is ever built from a partial layout. Several views are
 * looked up only to check that they exist and are not handed to the binding.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.karta.R
import app.databinding.ApartmentRulesBinding
import app.databinding.RecyclerDialogBinding
import io.galrerio.rentals.refactor.ui.view.CheckInRuleViewNew2023
import androidx.viewbinding.ViewBindings

object ApartmentRulesInflater : (LayoutInflater, ViewGroup) -> ApartmentRulesBinding {

    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ApartmentRulesBinding {
        // With attachToRoot false, root only supplies layout params and attaching the view is left
        // to the caller.
        val view = layoutInflater.inflate(R.layout.adapter_apartment_details_rules2023, root, false)
        // The divider is an included layout. Binding it through RecyclerDialogBinding also checks
        // that layout's own required views, and the resulting binding is not kept.
        val acknowledgeDivider = ViewBindings.findChildViewById<View>(view, R.id.acknowledge_divider)
            ?: throw missingView(view, R.id.acknowledge_divider)
        RecyclerDialogBinding.bind(acknowledgeDivider)
        // A view that exists but has another class fails the cast with ClassCastException instead
        // of the missing-view error. Example: if both acknowledge_list and rules_list are absent,
        // only acknowledge_list is reported, because it is checked first.
        val acknowledgeGroup = ViewBindings.findChildViewById(view, R.id.acknowledge_group) as Group?
            ?: throw missingView(view, R.id.acknowledge_group)
        val acknowledgeList = ViewBindings.findChildViewById(view, R.id.acknowledge_list) as RecyclerView?
            ?: throw missingView(view, R.id.acknowledge_list)
        // Checked for presence only, like cancellation_title, divider_end and info_icon further
        // down.
        ViewBindings.findChildViewById(view, R.id.acknowledge_title) as TextView?
            ?: throw missingView(view, R.id.acknowledge_title)
        val additionalRulesGroup = ViewBindings.findChildViewById(view, R.id.additional_rules_group) as Group?
            ?: throw missingView(view, R.id.additional_rules_group)
        val additionalRulesText = ViewBindings.findChildViewById(view, R.id.additional_rules_text) as TextView?
            ?: throw missingView(view, R.id.additional_rules_text)
        val cancellationGroup = ViewBindings.findChildViewById(view, R.id.cancellation_group) as Group?
            ?: throw missingView(view, R.id.cancellation_group)
        val cancellationRefundableFlag =
            ViewBindings.findChildViewById(view, R.id.cancellation_refundable_flag) as TextView?
                ?: throw missingView(view, R.id.cancellation_refundable_flag)
        val cancellationText = ViewBindings.findChildViewById(view, R.id.cancellation_text) as TextView?
            ?: throw missingView(view, R.id.cancellation_text)
        ViewBindings.findChildViewById(view, R.id.cancellation_title) as TextView?
            ?: throw missingView(view, R.id.cancellation_title)
        val checkInView = ViewBindings.findChildViewById(view, R.id.check_in_view) as CheckInRuleViewNew2023?
            ?: throw missingView(view, R.id.check_in_view)
        val checkOutView = ViewBindings.findChildViewById(view, R.id.check_out_view) as CheckInRuleViewNew2023?
            ?: throw missingView(view, R.id.check_out_view)
        val divider = ViewBindings.findChildViewById(view, R.id.divider) as Space?
            ?: throw missingView(view, R.id.divider)
        ViewBindings.findChildViewById<View>(view, R.id.divider_end)
            ?: throw missingView(view, R.id.divider_end)
        ViewBindings.findChildViewById(view, R.id.info_icon) as ImageView?
            ?: throw missingView(view, R.id.info_icon)
        val rulesList = ViewBindings.findChildViewById(view, R.id.rules_list) as RecyclerView?
            ?: throw missingView(view, R.id.rules_list)
        val rulesTitle = ViewBindings.findChildViewById(view, R.id.rules_title) as TextView?
            ?: throw missingView(view, R.id.rules_title)
        val showBookingConditions = ViewBindings.findChildViewById(view, R.id.show_booking_conditions) as TextView?
            ?: throw missingView(view, R.id.show_booking_conditions)
        val showMore = ViewBindings.findChildViewById(view, R.id.show_more) as TextView?
            ?: throw missingView(view, R.id.show_more)
        // Arguments are positional and must follow ApartmentRulesBinding's constructor order. The
        // adjacent TextViews additionalRulesText, cancellationRefundableFlag and cancellationText
        // would still compile if swapped, but each would bind the wrong view. The root cast throws
        // if the layout's top element is not a ConstraintLayout.
        return ApartmentRulesBinding(
            view as ConstraintLayout, acknowledgeGroup, acknowledgeList, additionalRulesGroup,
            additionalRulesText, cancellationGroup, cancellationRefundableFlag, cancellationText,
            checkInView, checkOutView, divider, rulesList, rulesTitle, showBookingConditions, showMore
        )
    }

    /**
     * getResourceName turns the numeric ID into its full resource name for the message, and it
     * throws Resources.NotFoundException if the ID is not a resource.
     */
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
