/*
 * Inflates the score progress row without attaching it to its parent and binds its score indicator
 * and percent text. If either is missing, it throws a NullPointerException naming the first one
 * absent.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ScoreProgressBinding
import com.karta.R
import io.galrerio.rentals.refactor.ui.view.CircleIndicatorView
import androidx.viewbinding.ViewBindings

object ScoreProgressInflater : Function2<LayoutInflater, ViewGroup, ScoreProgressBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ScoreProgressBinding {
        val view = inflater.inflate(R.layout.adapter_properties_score_progress, parent, false)
        // The ID is updated before each lookup, so the message names score_indicator when it is
        // absent and score_percent when only that one is absent.
        var missingId = R.id.score_indicator
        val scoreIndicator = ViewBindings.findChildViewById(view, R.id.score_indicator) as CircleIndicatorView?
        if (scoreIndicator != null) {
            missingId = R.id.score_percent
            val scorePercent = ViewBindings.findChildViewById(view, R.id.score_percent) as TextView?
            if (scorePercent != null) {
                // The root must be a ConstraintLayout for this cast to succeed.
                return ScoreProgressBinding(view as ConstraintLayout, scoreIndicator, scorePercent)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
