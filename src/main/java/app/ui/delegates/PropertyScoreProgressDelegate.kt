/*
 * Binds a property score row. The progress view's end value comes from the item's progress, and
 * the percent label comes from the item's getPercentText using the holder's context.
 */
package app.ui.delegates

import app.databinding.ScoreProgressBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.properties.PropertyScoreProgressData

class PropertyScoreProgressDelegate(
    private val binding: AdapterDelegateViewBindingViewHolder<PropertyScoreProgressData, ScoreProgressBinding>,
) : Function1<List<Any>, Unit> {

    override fun invoke(payloads: List<Any>) {
        binding.binding.progress.progressEnd = binding.item.progress
        binding.binding.percentText.text = binding.item.getPercentText(binding.context)
    }
}
