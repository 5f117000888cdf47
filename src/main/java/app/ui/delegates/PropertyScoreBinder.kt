/*
 * Renders the property score header. It binds the header, shows the progress group only for a
 * score that is present and not complete, and chooses the status text from the view model. It then
 * fills the progress bar and percentage text when a score exists.
 */
package app.ui.delegates

import app.databinding.PropertyScoreBinding
import views.setVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import com.karta.R

internal class PropertyScoreBinder(private val holder: AdapterDelegateViewBindingViewHolder<ApartmentDetailsHeaderItem, PropertyScoreBinding>, private val viewModel: PropertyScoreViewModel) : (List<@kotlin.UnsafeVariance Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        holder.binding.header.bind(holder.item)

        // Worked cases: a null score hides the group, a totalScore of 100 hides it, and a
        // totalScore of 85 shows it.
        if (holder.item.score != null && holder.item.score?.totalScore != 100) {
            holder.binding.progressGroup.setVisible(true)
        } else {
            holder.binding.progressGroup.setVisible(false)
        }
        if (viewModel.needsMoreDetails())
            holder.binding.statusText.setText(R.string.properties_status_add_more_details)
        else
            holder.binding.statusText.setText(R.string.properties_status_finish_public)
        // When the score is null this block is skipped, and nothing in this method writes to
        // progressBar or scoreText.
        holder.item.score?.let { score ->
            holder.binding.progressBar.isEnabled = false
            // For a totalScore of 85, the bar progress becomes 85 and the text reads "85%". The
            // bar is disabled first, so it only displays the value.
            holder.binding.progressBar.progress = score.totalScore
            holder.binding.scoreText.text = "${score.totalScore}%"
        }

    }

}
