/*
 * Inflates the profile sessions row without attaching it to its parent and builds its view binding
 * from the root and four children found by ID. The lookups run in a fixed order, with i set to
 * each ID before its lookup, so the first missing child stops the chain and is reported by its
 * resource name.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.AdapterProfileSessionsLtemBinding
import com.karta.R
import androidx.viewbinding.ViewBindings

object SessionItemInflater : (LayoutInflater, ViewGroup) -> Any {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup): Any {
        val view = inflater.inflate(R.layout.adapter_profile_sessions_ltem, group, false)
        // The root is cast before any lookup, so a layout whose root is not a ConstraintLayout
        // fails with a cast exception instead of the missing-view message.
        val cc = view as ConstraintLayout
        var i = R.id.adapter_profile_sessions_more
        val imgMore = ViewBindings.findChildViewById<View>(view, i)
        if (imgMore != null) {
            i = R.id.adapter_profile_sessions_progress
            val pbDate = ViewBindings.findChildViewById<View>(view, i)
            if (pbDate != null) {
                i = R.id.adapter_profile_sessions_time
                val tvTime = ViewBindings.findChildViewById<View>(view, i)
                if (tvTime != null) {
                    i = R.id.adapter_profile_sessions_title
                    val tvTitle = ViewBindings.findChildViewById<View>(view, i)
                    if (tvTitle != null) {
                        return AdapterProfileSessionsLtemBinding(cc, imgMore as ImageView, pbDate as ProgressBar, tvTime as TextView, tvTitle as TextView)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
