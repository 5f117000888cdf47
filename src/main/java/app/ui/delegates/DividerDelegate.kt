/*
 * Styles a night-range row by edit mode. The welcome group shows only in edit mode. Both dividers
 * get their color and side margins from applyDividerStyle. A BookingSettingsBinder, built with the
 * listener and the view model, is registered through bind.
 */
package app.ui.delegates

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.databinding.ChildNightRangeBinding
import app.booking.settings.BookingSettingsViewModel
import views.setVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.properties.settings.BookingSettingsTimeListener
import io.galrerio.rentals.refactor.data.properties.settings.PropertyBookingSettingDateItemContainer
import com.karta.R
import logging.logDebug

class DividerDelegate(
  private val listener: BookingSettingsTimeListener,
  onAddClick: BookingSettingsViewModel
) : (AdapterDelegateViewBindingViewHolder<*, ChildNightRangeBinding>) -> Unit {

  /**
   * The view model is kept only through the PropertyBookingSettingDateItemContainer interface it
   * implements.
   */
  private val onAddClick: PropertyBookingSettingDateItemContainer = onAddClick

  override fun invoke(binding: AdapterDelegateViewBindingViewHolder<*, ChildNightRangeBinding>) =
    binding.run {
      this.binding.welcomeGroup.setVisible(listener.isEditMode())
      applyDividerStyle(listener, this.binding.include5.viewDivider)
      applyDividerStyle(listener, this.binding.include7.viewDivider)

      bind(BookingSettingsBinder(this.typed(), listener, onAddClick))
    }

  companion object {

    @JvmStatic
    fun applyDividerStyle(listener: BookingSettingsTimeListener, view: View) {
      val color = if (listener.isEditMode()) R.color.colorDividerSecondary else R.color.colorDivider
      view.run {
        setBackgroundColor(ContextCompat.getColor(context, color))

        // getDimension returns pixels as a Float; toInt truncates, so 16.5 becomes 16. Outside
        // edit mode both margins are reset to 0.
        val margin = if (listener.isEditMode()) {
          context.resources.getDimension(R.dimen.activity_horizontal_margin).toInt()
        } else {
          0
        }

        // The divider's parent must supply MarginLayoutParams; any other kind makes this cast
        // throw ClassCastException.
        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
        logDebug("Margin for divider $margin")
        layoutParams.marginStart = margin
        layoutParams.marginEnd = margin
        // The margins are changed in place, so the params are set back and a layout is requested
        // to apply them.
        setLayoutParams(layoutParams)

        requestLayout()
      }
    }
  }
}
