/*
 * Binds a review-scores row by writing the item's cleanliness, house rules and communication
 * scores into their labels through formatOneDecimal. Payloads are ignored, so every call rebinds
 * all three labels.
 */
package app.ui.delegates

import app.databinding.ReviewScoresBaseBinding
import app.media2.formatOneDecimal
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.review.ScoreReviewEntity

class ScoreReviewBinder(private val holder: AdapterDelegateViewBindingViewHolder<ScoreReviewEntity, ReviewScoresBaseBinding>) :
    (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        with(holder) {
            binding.cleanlinessLabel.text = item.cleanliness.formatOneDecimal()
            binding.houseRulesLabel.text = item.house_rules.formatOneDecimal()
            binding.communicationLabel.text = item.communication.formatOneDecimal()
        }
    }

}
