/*
 * Inflates the payout list row without attaching it to its parent and builds a PayoutMoreBinding
 * from five required child views. If any lookup comes back null, a NullPointerException reports
 * the first missing view, checked in a fixed order. The row's root must be a ConstraintLayout for
 * the cast in the constructor call.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.PayoutMoreBinding
import androidx.viewbinding.ViewBindings
import com.karta.R

object ProfilePayoutBindingFactory : Function2<LayoutInflater, ViewGroup, PayoutMoreBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): PayoutMoreBinding {
        val root = inflater.inflate(R.layout.adapter_profile_payout_list, parent, false)
        val constraintLayout = ViewBindings.findChildViewById(root, R.id.adapter_payout_constraint) as ConstraintLayout?
        val defaultView = ViewBindings.findChildViewById(root, R.id.adapter_payout_default) as TextView?
        val moreView = ViewBindings.findChildViewById(root, R.id.adapter_payout_more) as ImageView?
        val nameView = ViewBindings.findChildViewById(root, R.id.adapter_payout_name) as TextView?
        val numberView = ViewBindings.findChildViewById(root, R.id.adapter_payout_number) as TextView?
        if (constraintLayout != null) {
            if (defaultView != null) {
                if (moreView != null) {
                    if (nameView != null) {
                        if (numberView != null) {
                            // Arguments are positional: the more icon, the default label, the
                            // name, the number, then the root as a ConstraintLayout and the inner
                            // constraint layout.
                            return PayoutMoreBinding(
                                moreView,
                                defaultView,
                                nameView,
                                numberView,
                                root as ConstraintLayout,
                                constraintLayout)
                        }
                    }
                }
            }
        }
        // Checks run in declaration order and stop at the first null. So if both the name and the
        // number are missing, the message names adapter_payout_name.
        val missingId = when {
            constraintLayout == null -> R.id.adapter_payout_constraint
            defaultView == null -> R.id.adapter_payout_default
            moreView == null -> R.id.adapter_payout_more
            nameView == null -> R.id.adapter_payout_name
            numberView == null -> R.id.adapter_payout_number
            else -> R.id.adapter_payout_constraint
        }
        // getResourceName gives the full package:type/entry name of the missing id.
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
    }
}
