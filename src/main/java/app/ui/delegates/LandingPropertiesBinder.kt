/*
 * On each bind, sets click listeners on both property buttons. The first button's listener wraps
 * onFirstClick with code 5, and the second wraps onSecondClick with code 4.
 */
package app.ui.delegates

import app.ui.delegates.ClickActionListener as ActionClickDispatcher
import app.ui.delegates.ClickDispatcher4 as CallbackClickDispatcher
import app.databinding.HostMultiplePropertiesBinding
import io.galrerio.rentals.refactor.data.host.landing.LandingMultiplePropertiesData
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Host multiple Properties Binder.
 *
 * @constructor
 *
 * @param binding
 * @param onFirstClick
 * @param onSecondClick
 */
class LandingPropertiesBinder(
  @JvmField val binding: AdapterDelegateViewBindingViewHolder<LandingMultiplePropertiesData, HostMultiplePropertiesBinding>,
  @JvmField val onFirstClick: () -> Unit,
  @JvmField val onSecondClick: () -> Unit
) : (List<Any>) -> Unit {
  /**
   * Each bind replaces the buttons' earlier listeners, so every button keeps only one listener,
   * however often the row is rebound.
   */
  override fun invoke(list: List<Any>) {
    binding.binding.firstButton.setOnClickListener(ActionClickDispatcher(onFirstClick, 5))
    binding.binding.secondButton.setOnClickListener(CallbackClickDispatcher(onSecondClick, 4))
  }
}
