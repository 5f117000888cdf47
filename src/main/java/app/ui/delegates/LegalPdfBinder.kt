/*
 * Inflates the legal PDF row without attaching it to the parent and builds its binding. It first
 * checks that the description text, the image and the name text are all present.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.LegalPdfBinding
import com.karta.R

val legalPdfBinder: Function2<LayoutInflater, ViewGroup, LegalPdfBinding> =
    legalPdfBinder@{ layoutInflater, root ->
        val view = layoutInflater.inflate(R.layout.adapter_profile_legal_pdf, root, false)
        val layout = view as ConstraintLayout
        // Id of the first required view that is not found
        var missingId = R.id.legal_pdf_description
        // Views are checked in a fixed order, and missingId is advanced before each check, so the
        // exception names the first view that is absent.
        val legalPdfDescription = ViewBindings.findChildViewById<TextView>(view, R.id.legal_pdf_description)
        if (legalPdfDescription != null) {
            missingId = R.id.legal_pdf_im
            // The image view is only checked for presence and is never passed to the binding.
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.legal_pdf_im) != null) {
                missingId = R.id.legal_pdf_name
                val legalPdfName = ViewBindings.findChildViewById<TextView>(view, R.id.legal_pdf_name)
                if (legalPdfName != null) {
                    return@legalPdfBinder LegalPdfBinding(legalPdfDescription, legalPdfName, layout, layout)
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }
