/*
 * Inflates a ReviewScoresBaseBinding with attachToRoot false, leaving attachment to the
 * RecyclerView.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ReviewScoresBaseBinding

object ReviewsScoreInflater : Function2<LayoutInflater, ViewGroup, ReviewScoresBaseBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ReviewScoresBaseBinding = ReviewScoresBaseBinding.inflate(inflater, parent, false)
}
