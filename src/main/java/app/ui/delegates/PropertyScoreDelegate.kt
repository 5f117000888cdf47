package app.ui.delegates

import app.databinding.PropertyScoreBinding
import app.properties.PropertiesScoreViewModel
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.properties.PropertyScoreContainer

class PropertyScoreDelegate(
  container: PropertiesScoreViewModel
) : (AdapterDelegateViewBindingViewHolder<*, PropertyScoreBinding>) -> Unit {

  /**
   * The view model is kept only as a PropertyScoreContainer.
   */
  private val container: PropertyScoreContainer = container

  override fun invoke(binding: AdapterDelegateViewBindingViewHolder<*, PropertyScoreBinding>) = binding.run {
    // The whole row opens info and passes the holder itself to the container.
    this.binding.root.setOnClickListener { container.openInfo(this) }
    bind(PropertyScoreBinder2(this.typed()))
  }
}
