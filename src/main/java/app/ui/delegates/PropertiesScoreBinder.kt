/*
 * Inflates the properties score item layout without attaching it and builds a
 * PropertiesScoreBinding from the root and the description text view. Both the arrow image and the
 * description must exist. If either is missing, a NullPointerException is thrown that names the
 * missing id's resource.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.karta.R
import databinding.PropertiesScoreBinding

object PropertiesScoreBinder : Function2<LayoutInflater, ViewGroup, PropertiesScoreBinding> {
  override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): PropertiesScoreBinding {
    // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    val view: ConstraintLayout = layoutInflater.inflate(R.layout.adapter_properties_score_item, root, false) as ConstraintLayout

    // the arrow is only required to exist, the binding does not keep it
    view.findViewById<ImageView>(R.id.properties_score_arrow) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.properties_score_arrow)))
    val description = view.findViewById<TextView>(R.id.properties_score_description) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.properties_score_description)))

    // The root is passed twice, once for each of the two leading constructor arguments, followed
    // by the description.
    return PropertiesScoreBinding(
      view,
      view,
      description
    )
  }
}
