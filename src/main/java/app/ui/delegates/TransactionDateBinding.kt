/*
 * Builds the transaction date header binding. It inflates its layout without attaching it,
 * requires the header text view, and throws a NullPointerException naming that ID if the view is
 * missing; otherwise it returns a binding of the header and the root layout.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.ItemBinding
import com.karta.R

object TransactionDateBinding : (LayoutInflater, ViewGroup) -> ItemBinding {

    override operator fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ItemBinding {
        val rootView = layoutInflater.inflate(R.layout.adapter_profile_transaction_date, root, false)
        val rootLayout = rootView as ConstraintLayout
        val adapterTransactionDateHeader =
            ViewBindings.findChildViewById<TextView>(rootView, R.id.adapter_transaction_date_header)

        if (adapterTransactionDateHeader == null) {
            val missingId = rootView.resources.getResourceName(R.id.adapter_transaction_date_header)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        return ItemBinding(
            adapterTransactionDateHeader,

            rootLayout
        )
    }
}
