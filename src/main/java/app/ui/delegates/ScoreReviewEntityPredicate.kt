/*
 * True only when the item is a ScoreReviewEntity. The list and position are ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.review.ScoreReviewEntity

object ScoreReviewEntityPredicate : Function3<Any?, List<*>, Int, Boolean> {
    override fun invoke(p: Any?, items: List<*>, position: Int): Boolean {
        return p is ScoreReviewEntity
    }
}
