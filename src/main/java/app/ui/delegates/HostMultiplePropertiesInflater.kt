/*
 * Inflates the multiple properties card and checks six required children in a fixed order. It
 * returns a binding that holds only the root, the contact button and the how_work layout. A
 * missing child stops the chain, and its ID is reported in a NullPointerException.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.HostMultiplePropertiesBinding
import com.karta.R
import androidx.viewbinding.ViewBindings

object HostMultiplePropertiesInflater :
    Function2<LayoutInflater, ViewGroup, HostMultiplePropertiesBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): HostMultiplePropertiesBinding {
        val view = inflater.inflate(
            R.layout.adapter_host_multiple_properties,
            parent,
            false,
        )
        // Required children are looked up in turn; the first missing one is reported.
        var missingId = R.id.card_image
        // card_image is only checked for presence; like image, text_listing_quickly and
        // text_multiple, it is not passed to the binding.
        if ((ViewBindings.findChildViewById(view, R.id.card_image) as CardView?) != null) {
            missingId = R.id.contact_button
            val contactButton = ViewBindings.findChildViewById(view, R.id.contact_button) as Button?
            if (contactButton != null) {
                missingId = R.id.how_work
                val howWork = ViewBindings.findChildViewById(view, R.id.how_work) as LinearLayout?
                if (howWork != null) {
                    missingId = R.id.image
                    if ((ViewBindings.findChildViewById(view, R.id.image) as ImageView?) != null) {
                        missingId = R.id.text_listing_quickly
                        if ((ViewBindings.findChildViewById(view, R.id.text_listing_quickly) as TextView?) != null) {
                            missingId = R.id.text_multiple
                            if ((ViewBindings.findChildViewById(view, R.id.text_multiple) as TextView?) != null) {
                                // The root is cast only here, after all six lookups succeed, so a
                                // missing child is reported before any mismatch in the root type.
                                return HostMultiplePropertiesBinding(
                                    view as ConstraintLayout,
                                    contactButton,
                                    howWork,
                                )
                            }
                        }
                    }
                }
            }
        }
        // Example: if the layout lacks text_multiple, missingId was set to it just before its
        // check, so that name is resolved and thrown.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
