/*
 * Builds a PaymentFooterBinding2 for the payment details footer. It inflates the footer layout and
 * finds each required child by id: the fee description, the divider, the in-place fees group, the
 * labels and values for tourism fee, local tax and resort fee, and the total texts. It then builds
 * the binding with named arguments, so the order of these lookups does not have to match the
 * constructor. All lookups finish before construction, and the first missing id aborts the whole
 * inflation.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.PaymentFooterBinding2
import com.karta.R
import androidx.viewbinding.ViewBindings

object PaymentFooterInflater : (LayoutInflater, ViewGroup) -> PaymentFooterBinding2 {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): PaymentFooterBinding2 {
        // Inflates unattached: the parent only supplies layout params, and the caller adds the row
        // to the parent itself.
        val view = layoutInflater.inflate(R.layout.adapter_payment_details_footer_2023, root, false)
        val descriptionFee: TextView
        val dividerSecondary: View
        val inPlaceFees: ConstraintLayout
        val includingInfo: TextView
        val placeFeesTourism: TextView
        val placeFeesTourismValue: TextView
        val propertyLocalTax: TextView
        val propertyLocalTaxValue: TextView
        val propertyResortFee: TextView
        val propertyResortFeeValue: TextView
        val total: TextView
        val totalInfo: TextView
        // Each lookup returns null for an absent id, and that becomes a NullPointerException whose
        // message carries the id's resource name, for example the description_fee entry. Assigning
        // to a typed local adds a cast, so a view of the wrong type fails here with a
        // ClassCastException.
        run { val t: TextView = ViewBindings.findChildViewById(view, R.id.description_fee) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.description_fee)); descriptionFee = t }
        run { val t: View = ViewBindings.findChildViewById(view, R.id.divider_secondary) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.divider_secondary)); dividerSecondary = t }
        // This child must be a ConstraintLayout, not just any View; a different container type in
        // the layout fails at this line.
        run { val t: ConstraintLayout = ViewBindings.findChildViewById(view, R.id.in_place_fees) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.in_place_fees)); inPlaceFees = t }
        run { val t: TextView = ViewBindings.findChildViewById(view, R.id.including_info) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.including_info)); includingInfo = t }
        run { val t: TextView = ViewBindings.findChildViewById(view, R.id.place_fees_tourism) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.place_fees_tourism)); placeFeesTourism = t }
        run { val t: TextView = ViewBindings.findChildViewById(view, R.id.place_fees_tourism_value) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.place_fees_tourism_value)); placeFeesTourismValue = t }
        run { val t: TextView = ViewBindings.findChildViewById(view, R.id.property_local_tax) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.property_local_tax)); propertyLocalTax = t }
        run { val t: TextView = ViewBindings.findChildViewById(view, R.id.property_local_tax_value) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.property_local_tax_value)); propertyLocalTaxValue = t }
        run { val t: TextView = ViewBindings.findChildViewById(view, R.id.property_resort_fee) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.property_resort_fee)); propertyResortFee = t }
        run { val t: TextView = ViewBindings.findChildViewById(view, R.id.property_resort_fee_value) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.property_resort_fee_value)); propertyResortFeeValue = t }
        // The total lookup uses the id named total and the next one uses total_info. Both have to
        // exist in the layout or inflation throws.
        run { val t: TextView = ViewBindings.findChildViewById(view, R.id.total) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.total)); total = t }
        run { val t: TextView = ViewBindings.findChildViewById(view, R.id.total_info) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.total_info)); totalInfo = t }
        // The root cast needs the layout's top element to be a ConstraintLayout; otherwise it
        // throws a ClassCastException. Named arguments tie each view to its field, so reordering
        // these lines changes nothing, but renaming a constructor parameter breaks the call.
        return PaymentFooterBinding2(
            root = view as ConstraintLayout,
            descriptionFee = descriptionFee,
            inPlaceFees = inPlaceFees,
            includingInfo = includingInfo,
            placeFeesTourism = placeFeesTourism,
            placeFeesTourismValue = placeFeesTourismValue,
            propertyLocalTax = propertyLocalTax,
            propertyLocalTaxValue = propertyLocalTaxValue,
            propertyResortFee = propertyResortFee,
            propertyResortFeeValue = propertyResortFeeValue,
            total = total,
        )
    }
}
