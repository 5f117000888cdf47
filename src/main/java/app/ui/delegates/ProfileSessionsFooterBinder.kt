/*
 * Binds the log-out-all footer by attaching the given click listener to its button and applying
 * the item's button state, tinted with the theme's primary color.
 */
package app.ui.delegates

import android.view.View
import app.databinding.ButtonRootBinding
import com.karta.R
import app.media2.resolveAttrData
import buttons.bindState as applyState
import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsFooterItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

internal class ProfileSessionsFooterBinder(
  private val holder: AdapterViewHolder<ProfileSessionsFooterItem, ButtonRootBinding>,
  private val listener: View.OnClickListener
) : Function1<List<Any>, Unit> {
  override fun invoke(p1: List<Any>) {
    // The color is resolved from a theme attribute through the holder's context, so it follows
    // whatever theme the list is shown in.
    val color = holder.context.resolveAttrData(R.attr.colorPrimary)
    with(holder.binding) {
      adapterProfileSessionsLogoutAll.setOnClickListener(listener)
      adapterProfileSessionsLogoutAll.applyState(holder.item.buttonStateView, colorInt = color)
    }
  }
}
