/*
 * Inflates the payment details footer without attaching it to the parent and collects its fee rows
 * and total into a PaymentDetailsBinding. Every child view is looked up by ID under the root. The
 * first one missing aborts with a NullPointerException whose message holds that ID's resource
 * name. The local variable names do not always match the IDs, so the ID in each lookup decides
 * which view fills which binding slot.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.PaymentDetailsBinding
import com.karta.R

object PaymentDetailsFooterInflater :
    (LayoutInflater, ViewGroup) -> PaymentDetailsBinding {
    /**
     * Keeps no state: each call inflates and returns a new binding.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): app.databinding.PaymentDetailsBinding {
        val root = inflater.inflate(R.layout.adapter_payment_details_footer, parent, false)
        // divider_secondary and total_info are checked for presence only, and neither is passed to
        // the binding.
        root.findViewById<View>(R.id.divider_secondary) ?: run {
            val missingId = root.resources.getResourceName(R.id.divider_secondary)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        // The lookups below search from the root, so they do not depend on which container holds
        // each row.
        val inPlaceFees: CardView = root.findViewById(R.id.in_place_fees) ?: run {
            val missingId = root.resources.getResourceName(R.id.in_place_fees)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val includingInfo: TextView = root.findViewById(R.id.including_info) ?: run {
            val missingId = root.resources.getResourceName(R.id.including_info)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val placeFeesTourism: TextView = root.findViewById(R.id.place_fees_tourism) ?: run {
            val missingId = root.resources.getResourceName(R.id.place_fees_tourism)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        // Each fee has a label view and a value view. The value IDs add a _value suffix, as in
        // place_fees_tourism and place_fees_tourism_value.
        val tourismFeeValue: TextView = root.findViewById(R.id.place_fees_tourism_value) ?: run {
            val missingId = root.resources.getResourceName(R.id.place_fees_tourism_value)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        // The local tax and resort fee rows use property_ IDs, although their variable names start
        // differently.
        val placeFeesLocalTax: TextView = root.findViewById(R.id.property_local_tax) ?: run {
            val missingId = root.resources.getResourceName(R.id.property_local_tax)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val localTaxValue: TextView = root.findViewById(R.id.property_local_tax_value) ?: run {
            val missingId = root.resources.getResourceName(R.id.property_local_tax_value)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val feesResortFee1: TextView = root.findViewById(R.id.property_resort_fee) ?: run {
            val missingId = root.resources.getResourceName(R.id.property_resort_fee)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val resortFeeValue: TextView = root.findViewById(R.id.property_resort_fee_value) ?: run {
            val missingId = root.resources.getResourceName(R.id.property_resort_fee_value)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val total: TextView = root.findViewById(R.id.total) ?: run {
            val missingId = root.resources.getResourceName(R.id.total)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        root.findViewById<TextView>(R.id.total_info) ?: run {
            val missingId = root.resources.getResourceName(R.id.total_info)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }

        // Arguments are positional, so their order (label before value for each fee) must match
        // the binding constructor. The root cast throws ClassCastException if the root is not a
        // ConstraintLayout.
        return app.databinding.PaymentDetailsBinding(
            root as ConstraintLayout,
            inPlaceFees,
            includingInfo,
            placeFeesTourism,
            tourismFeeValue,
            placeFeesLocalTax,
            localTaxValue,
            feesResortFee1,
            resortFeeValue,
            total
        )
    }
}
