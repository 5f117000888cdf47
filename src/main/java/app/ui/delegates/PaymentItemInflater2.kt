package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.AdapterProfilePaymentListBinding
import com.karta.R

object PaymentItemInflater2 : (LayoutInflater, ViewGroup) -> Any {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup): Any {
        val view = com.facebook.e_2.b(inflater, "layoutInflater", group, "root", R.layout.adapter_profile_payment_list, group, false)
        // i is set before each lookup, so on a null result it still holds the ID of the missing
        // view.
        var i = R.id.adapter_payment_constraint
        val cc = bl.a_2.I<View>(view, i)
        if (cc != null) {
            i = R.id.adapter_payment_default
            val tvDefault = bl.a_2.I<View>(view, i)
            if (tvDefault != null) {
                i = R.id.adapter_payment_expires
                val tvExpires = bl.a_2.I<View>(view, i)
                if (tvExpires != null) {
                    i = R.id.adapter_payment_logo
                    val imgCardLabel = bl.a_2.I<View>(view, i)
                    if (imgCardLabel != null) {
                        i = R.id.adapter_payment_more
                        val imgMore = bl.a_2.I<View>(view, i)
                        if (imgMore != null) {
                            i = R.id.adapter_payment_number
                            val tvCardNumber = bl.a_2.I<View>(view, i)
                            if (tvCardNumber != null) {
                                // This is reached only when all six child views exist. Each cast
                                // still throws if a view has an unexpected type.
                                return AdapterProfilePaymentListBinding(view as ConstraintLayout, cc as ConstraintLayout, tvDefault as TextView, tvExpires as TextView, imgCardLabel as ImageView, imgMore as ImageView, tvCardNumber as TextView)
                            }
                        }
                    }
                }
            }
        }
        // This is reached on the first missing view, and the message names it. For example, if
        // only the number view is absent, the message names adapter_payment_number.
        val resourceName = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
