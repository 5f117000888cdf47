/*
 * Inflates the profile payment list row without attaching it to the parent and builds its view
 * binding by hand. Each of the six required children is looked up by ID in a fixed order, and i is
 * set to each ID just before its lookup, so when a lookup returns null the chain stops with i
 * still naming that child. The binding is returned only when all six are found.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.AdapterProfilePaymentListBinding
import com.karta.R
import androidx.viewbinding.ViewBindings

object PaymentItemInflater2 : (LayoutInflater, ViewGroup) -> Any {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup): Any {
        val view = inflater.inflate(R.layout.adapter_profile_payment_list, group, false)
        var i = R.id.adapter_payment_constraint
        val cc = ViewBindings.findChildViewById<View>(view, i)
        if (cc != null) {
            i = R.id.adapter_payment_default
            val tvDefault = ViewBindings.findChildViewById<View>(view, i)
            if (tvDefault != null) {
                i = R.id.adapter_payment_expires
                val tvExpires = ViewBindings.findChildViewById<View>(view, i)
                if (tvExpires != null) {
                    i = R.id.adapter_payment_logo
                    val imgCardLabel = ViewBindings.findChildViewById<View>(view, i)
                    if (imgCardLabel != null) {
                        i = R.id.adapter_payment_more
                        val imgMore = ViewBindings.findChildViewById<View>(view, i)
                        if (imgMore != null) {
                            i = R.id.adapter_payment_number
                            val tvCardNumber = ViewBindings.findChildViewById<View>(view, i)
                            if (tvCardNumber != null) {
                                return AdapterProfilePaymentListBinding(view as ConstraintLayout, cc as ConstraintLayout, tvDefault as TextView, tvExpires as TextView, imgCardLabel as ImageView, imgMore as ImageView, tvCardNumber as TextView)
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only after a failed lookup; for example, if
        // adapter_payment_expires is absent, i already holds that ID, and its resource name goes
        // into the exception message.
        val resourceName = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
