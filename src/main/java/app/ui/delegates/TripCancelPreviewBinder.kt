/*
 * Inflates the guest trip-cancellation preview row and assembles its TripCancelPreviewGuestBinding
 * by hand, looking up each required child view in a fixed order. Each lookup is nested inside the
 * success of the one before, so the first null stops the chain and falls through to the shared
 * error at the end. Before every lookup missingId is moved to the id about to be searched, which
 * lets that error name the exact view that was absent. Three included layouts are also bound as
 * RecyclerDialogBinding, and a binding comes back only when all twenty lookups succeed.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.RecyclerDialogBinding
import app.databinding.TripCancelPreviewGuestBinding
import com.google.android.material.button.MaterialButton
import com.karta.R
import com.karta.R.id as ViewIds
import androidx.viewbinding.ViewBindings

class TripCancelPreviewBinder :
    Function2<LayoutInflater, ViewGroup, TripCancelPreviewGuestBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): TripCancelPreviewGuestBinding {
        // attachToRoot is false, so the returned view has no parent yet and the parent is used
        // only to build its layout params.
        val view = inflater.inflate(R.layout.adapter_trip_cancel_preview_guest, parent, false)
        // Tracks the id reported when a required child view is absent
        var missingId = ViewIds.cancel
        // First required view; if cancel is missing, missingId still holds its starting value and
        // the error names cancel.
        val cancel = ViewBindings.findChildViewById(view, ViewIds.cancel) as MaterialButton?
        if (cancel != null) {
            missingId = ViewIds.include1
            // Includes are found as plain View because their root type is left to
            // RecyclerDialogBinding.bind to handle.
            val include1 = ViewBindings.findChildViewById<View>(view, ViewIds.include1)
            if (include1 != null) {
                // bind may throw its own missing-view error for children inside the include, and
                // that error does not go through missingId; the root of this binding is what the
                // final constructor receives.
                val firstInclude = RecyclerDialogBinding.bind(include1)
                missingId = ViewIds.include14
                val include14 = ViewBindings.findChildViewById<View>(view, ViewIds.include14)
                if (include14 != null) {
                    // Bound the same way as include1, so a broken include14 fails here before
                    // include2 is ever searched.
                    RecyclerDialogBinding.bind(include14)
                    missingId = ViewIds.include2
                    val include2 = ViewBindings.findChildViewById<View>(view, ViewIds.include2)
                    if (include2 != null) {
                        // Last of the three includes; only after it binds does the search move on
                        // to the not_cancel button.
                        RecyclerDialogBinding.bind(include2)
                        missingId = ViewIds.not_cancel
                        // Like cancel this is cast to MaterialButton, so a view of another class
                        // under this id throws ClassCastException rather than the missing-view
                        // error.
                        val notCancel = ViewBindings.findChildViewById(view, ViewIds.not_cancel) as MaterialButton?
                        if (notCancel != null) {
                            // From here every remaining lookup is cast to TextView, with the same
                            // ClassCastException risk for a view of the wrong class.
                            missingId = ViewIds.trip_cancel_preview_message
                            val message =
                                ViewBindings.findChildViewById(view, ViewIds.trip_cancel_preview_message) as TextView?
                            if (message != null) {
                                missingId = ViewIds.trip_cancel_preview_nightly_price
                                // Only presence is checked here; a missing nightly price label
                                // still aborts the chain with its id in the message.
                                if ((ViewBindings.findChildViewById(view, ViewIds.trip_cancel_preview_nightly_price)
                                            as TextView?) != null
                                ) {
                                    // Example: if the nightly price label exists but its value
                                    // view does not, missingId is
                                    // trip_cancel_preview_nightly_price_value when the chain
                                    // stops, and that name appears in the exception.
                                    missingId = ViewIds.trip_cancel_preview_nightly_price_value
                                    val nightlyPriceValue = ViewBindings.findChildViewById(
                                        view,
                                        ViewIds.trip_cancel_preview_nightly_price_value
                                    ) as TextView?
                                    if (nightlyPriceValue != null) {
                                        // Nightly refund is the last lookup before the root cast;
                                        // its absence is reported before the root type is ever
                                        // checked.
                                        missingId = ViewIds.trip_cancel_preview_nightly_refund
                                        val nightlyRefund = ViewBindings.findChildViewById(
                                            view,
                                            ViewIds.trip_cancel_preview_nightly_refund
                                        ) as TextView?
                                        if (nightlyRefund != null) {
                                            // The root cast happens after nine lookups succeeded;
                                            // a root that is not a ConstraintLayout throws
                                            // ClassCastException and the remaining views are never
                                            // searched.
                                            val layout = view as ConstraintLayout
                                            missingId = ViewIds.trip_cancel_preview_service_fee
                                            // Another presence-only check: the service fee label
                                            // must exist for the chain to continue, though only
                                            // its value view is passed on.
                                            if ((ViewBindings.findChildViewById(
                                                    view,
                                                    ViewIds.trip_cancel_preview_service_fee
                                                ) as TextView?) != null
                                            ) {
                                                // Service fee value follows its label, so with both
                                                // missing the error names the label.
                                                missingId = ViewIds.trip_cancel_preview_service_fee_value
                                                val serviceFeeValue = ViewBindings.findChildViewById(
                                                    view,
                                                    ViewIds.trip_cancel_preview_service_fee_value
                                                ) as TextView?
                                                if (serviceFeeValue != null) {
                                                    // The taxes value is searched before its texes
                                                    // label, the reverse of the other pairs, so with
                                                    // both missing the error names the value.
                                                    missingId = ViewIds.trip_cancel_preview_taxes_value
                                                    val taxesValue = ViewBindings.findChildViewById(
                                                        view,
                                                        ViewIds.trip_cancel_preview_taxes_value
                                                    ) as TextView?
                                                    if (taxesValue != null) {
                                                        // The texes id is used exactly as the layout
                                                        // declares it; renaming it there without changing
                                                        // this line breaks the lookup.
                                                        missingId = ViewIds.trip_cancel_preview_texes
                                                        val taxes = ViewBindings.findChildViewById(
                                                            view,
                                                            ViewIds.trip_cancel_preview_texes
                                                        ) as TextView?
                                                        if (taxes != null) {
                                                            // Unlike the other labels, the total eligible refund
                                                            // label is kept and passed to the binding.
                                                            missingId =
                                                                ViewIds.trip_cancel_preview_total_eligible_refund
                                                            val totalEligibleRefund = ViewBindings.findChildViewById(
                                                                view,
                                                                ViewIds.trip_cancel_preview_total_eligible_refund
                                                            ) as TextView?
                                                            if (totalEligibleRefund != null) {
                                                                // Its value view follows, so the label and value of
                                                                // this pair are both required and both handed over.
                                                                missingId =
                                                                    ViewIds.trip_cancel_preview_total_eligible_refund_value
                                                                val totalEligibleRefundValue =
                                                                    ViewBindings.findChildViewById(
                                                                        view,
                                                                        ViewIds.trip_cancel_preview_total_eligible_refund_value
                                                                    ) as TextView?
                                                                if (totalEligibleRefundValue != null) {
                                                                    missingId =
                                                                        ViewIds.trip_cancel_preview_total_refund
                                                                    // Presence-only check for the total refund label;
                                                                    // absence stops the chain with
                                                                    // trip_cancel_preview_total_refund in the message.
                                                                    if ((ViewBindings.findChildViewById(
                                                                            view,
                                                                            ViewIds.trip_cancel_preview_total_refund
                                                                        ) as TextView?) != null
                                                                    ) {
                                                                        // The total refund value is kept even though its
                                                                        // label above is only checked.
                                                                        missingId =
                                                                            ViewIds.trip_cancel_preview_total_refund_value
                                                                        val totalRefundValue =
                                                                            ViewBindings.findChildViewById(
                                                                                view,
                                                                                ViewIds.trip_cancel_preview_total_refund_value
                                                                            ) as TextView?
                                                                        if (totalRefundValue != null) {
                                                                            // Total taxes refund label and value are both
                                                                            // required and both handed to the binding.
                                                                            missingId =
                                                                                ViewIds.trip_cancel_preview_total_taxes_refund
                                                                            val totalTaxesRefund =
                                                                                ViewBindings.findChildViewById(
                                                                                    view,
                                                                                    ViewIds.trip_cancel_preview_total_taxes_refund
                                                                                ) as TextView?
                                                                            if (totalTaxesRefund != null) {
                                                                                // Second to last lookup; after it only the
                                                                                // cancellation policy remains.
                                                                                missingId =
                                                                                    ViewIds.trip_cancel_preview_total_taxes_refund_value
                                                                                val totalTaxesRefundValue =
                                                                                    ViewBindings.findChildViewById(
                                                                                        view,
                                                                                        ViewIds.trip_cancel_preview_total_taxes_refund_value
                                                                                    ) as TextView?
                                                                                if (totalTaxesRefundValue != null) {
                                                                                    // Cancellation policy is searched last, and finding
                                                                                    // it is the only path to the return below.
                                                                                    missingId =
                                                                                        ViewIds.trip_cancellation_policy
                                                                                    val cancellationPolicy =
                                                                                        ViewBindings.findChildViewById(
                                                                                            view,
                                                                                            ViewIds.trip_cancellation_policy
                                                                                        ) as TextView?
                                                                                    if (cancellationPolicy != null) {
                                                                                        // Several arguments share the TextView type, so the
                                                                                        // compiler would not catch two of them swapped; the
                                                                                        // order must follow the binding's constructor, and
                                                                                        // the first include goes in as its root view rather
                                                                                        // than as a binding.
                                                                                        return TripCancelPreviewGuestBinding(
                                                                                            layout,
                                                                                            cancel,
                                                                                            firstInclude.root,
                                                                                            notCancel,
                                                                                            message,
                                                                                            nightlyPriceValue,
                                                                                            nightlyRefund,
                                                                                            serviceFeeValue,
                                                                                            taxesValue,
                                                                                            taxes,
                                                                                            totalEligibleRefund,
                                                                                            totalEligibleRefundValue,
                                                                                            totalRefundValue,
                                                                                            totalTaxesRefund,
                                                                                            totalTaxesRefundValue,
                                                                                            cancellationPolicy
                                                                                        )
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null; missingId then holds that lookup's id, and
        // getResourceName turns it into a package:type/name string.
        val resourceName = view.resources.getResourceName(missingId)
        // Callers get a NullPointerException, so a layout edit that drops or renames any of the
        // twenty ids fails at inflation time rather than when the view is first used.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
