/*
 * Copies the property score item's description into the description text view on every bind. The
 * payload list is ignored, so partial and full binds behave the same.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.properties.PropertyScoreItemData
import databinding.PropertiesScoreBinding as PropertyScoreBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class PropertyScoreBinder2(private val holder: AdapterViewHolder<PropertyScoreItemData, PropertyScoreBinding>): (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        with(holder) {
            with(binding) {
                descriptionText.text = item.description
            }
        }
    }
}
