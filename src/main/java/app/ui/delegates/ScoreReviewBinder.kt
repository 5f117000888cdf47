package app.ui.delegates

import app.databinding.ReviewScoresBaseBinding
import app.media2.formatOneDecimal
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.review.ScoreReviewEntity

class ScoreReviewBinder(private val holder: AdapterDelegateViewBindingViewHolder<ScoreReviewEntity, ReviewScoresBaseBinding>) :
    (List<Any>) -> Unit {

    /**
     * Payloads are ignored. Every bind rewrites all three labels from the current item, each with
     * one decimal.
     */
    override fun invoke(payloads: List<Any>) {
        with(holder) {
            binding.cleanlinessLabel.text = formatOneDecimal(item.cleanliness)
            binding.houseRulesLabel.text = formatOneDecimal(item.house_rules)
            binding.communicationLabel.text = formatOneDecimal(item.communication)
        }
    }

}
