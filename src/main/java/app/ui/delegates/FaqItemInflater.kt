/*
 * Inflates the FAQ item layout without attaching it to the parent and wraps its required children
 * in an FaqItemBinding. If a child is absent, it throws a NullPointerException naming the first
 * one missing.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.FaqItemBinding
import com.karta.R
import androidx.viewbinding.ViewBindings

object FaqItemInflater : Function2<LayoutInflater, ViewGroup, FaqItemBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): FaqItemBinding {
        val view = inflater.inflate(R.layout.adapter_faq_item, parent, false)
        // missingId always holds the ID about to be checked, so if hint exists but img_close_open
        // does not, the message names img_close_open.
        var missingId = R.id.hint
        val hint = ViewBindings.findChildViewById(view, R.id.hint) as TextView?
        if (hint != null) {
            missingId = R.id.img_close_open
            val imgCloseOpen = ViewBindings.findChildViewById(view, R.id.img_close_open) as ImageView?
            if (imgCloseOpen != null) {
                missingId = R.id.question
                val question = ViewBindings.findChildViewById(view, R.id.question) as TextView?
                if (question != null) {
                    // The constructor takes the image, hint, question and root in that order,
                    // which differs from the lookup order.
                    return FaqItemBinding(imgCloseOpen, hint, question, view as ConstraintLayout)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
