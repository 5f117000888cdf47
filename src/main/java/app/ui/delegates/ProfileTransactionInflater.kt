/*
 * Inflates a profile transaction row, detached from its parent, and requires four text children
 * checked in order: bank, description, name and price. The root ConstraintLayout fills two
 * constructor slots of ProfileTransactionBinding, the first and the third, so both refer to the
 * same view. A missing child raises a NullPointerException naming it.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.karta.R
import app.databinding.ProfileTransactionBinding
import androidx.viewbinding.ViewBindings

object ProfileTransactionInflater : Function2<LayoutInflater, ViewGroup, ProfileTransactionBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ProfileTransactionBinding = inflater.inflate(R.layout.adapter_profile_transaction, parent, false).let { view ->
        // Resolve every required child; the id of the first missing one is reported
        var id = R.id.adapter_transaction_bank
        val bank = ViewBindings.findChildViewById(view, R.id.adapter_transaction_bank) as TextView?
        if (bank != null) {
            // The cast runs only after the bank text is found, so a missing bank is reported
            // before a wrong root type could be.
            val root = view as ConstraintLayout
            id = R.id.adapter_transaction_description
            val description = ViewBindings.findChildViewById(view, R.id.adapter_transaction_description) as TextView?
            if (description != null) {
                id = R.id.adapter_transaction_name
                val name = ViewBindings.findChildViewById(view, R.id.adapter_transaction_name) as TextView?
                if (name != null) {
                    id = R.id.adapter_transaction_price
                    // Price is the last lookup; if only it is missing, id is
                    // adapter_transaction_price when the exception is built.
                    val price = ViewBindings.findChildViewById(view, R.id.adapter_transaction_price) as TextView?
                    if (price != null) {
                        return@let ProfileTransactionBinding(root, bank, root, description, name, price)
                    }
                }
            }
        }
        // getResourceName turns the failing id into its package-qualified name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
