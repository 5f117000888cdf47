/*
 * Inflates the report subtitle row and builds its binding by hand, looking up the checkbox,
 * subtitle and title views in turn. Each lookup must succeed before the next one runs. The first
 * lookup that finds nothing ends the chain, and the id recorded just before it names the missing
 * view in the exception.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.ReportSubtitleItemBinding
import com.karta.R

object ReportSubtitleBinder : (LayoutInflater, ViewGroup) -> ReportSubtitleItemBinding {
  override fun invoke(inflater: LayoutInflater, container: ViewGroup): ReportSubtitleItemBinding {
    inflater.inflate(R.layout.adapter_report_subtitle_item, container, false).run {
      // Holds the id looked up last, reported if that view is missing.
      var id = R.id.checkbox
      val checkBox = ViewBindings.findChildViewById<CheckBox>(this, R.id.checkbox)
      if (checkBox != null) {
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        val layout = this as ConstraintLayout
        id = R.id.subtitle
        val subtitle = ViewBindings.findChildViewById<TextView>(this, R.id.subtitle)
        if (subtitle != null) {
          id = R.id.title
          val title = ViewBindings.findChildViewById<TextView>(this, R.id.title)
          if (title != null) {
            // The root layout fills two of the binding's parameters.
            return ReportSubtitleItemBinding(
              layout,
              checkBox,
              layout,
              subtitle,
              title,
            )
          }
        }
      }
      // Reached only when a lookup returned null. For example, if the subtitle is missing, id
      // holds R.id.subtitle and that resource name is reported.
      throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
  }
}
