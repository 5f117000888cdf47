/*
 * Sets up a property score row. A click on the root hands the current item to the container. A
 * PropertyScoreBinder2 over the typed holder is registered to fill the views.
 */
package app.ui.delegates

import databinding.PropertiesScoreBinding as PropertyScoreBinding
import app.properties.PropertiesScoreViewModel
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.properties.PropertyScoreContainer
import io.galrerio.rentals.refactor.data.properties.PropertyScoreItemData

class PropertyScoreDelegate(
  container: PropertiesScoreViewModel
) : (AdapterDelegateViewBindingViewHolder<*, PropertyScoreBinding>) -> Unit {

  /**
   * The view model is held only as the PropertyScoreContainer interface it implements.
   */
  private val container: PropertyScoreContainer = container

  /**
   * The click casts item at tap time, so the bound item must be a PropertyScoreItemData or the
   * cast throws.
   */
  override fun invoke(binding: AdapterDelegateViewBindingViewHolder<*, PropertyScoreBinding>) = binding.run {
    // The whole row passes its score item to the container, which opens that section.
    this.binding.root.setOnClickListener { container.selectedItem(item as PropertyScoreItemData) }
    bind(PropertyScoreBinder2(this.typed()))
  }
}
