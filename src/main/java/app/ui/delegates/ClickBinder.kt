/*
 * Prepares a generic holder for the sessions footer. It first registers a recycle callback
 * wrapping LogoutAllClickAction, then casts the holder to its footer types and binds
 * ProfileSessionsFooterBinder with the click listener.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import android.view.View
import app.host.fragment.FragmentClickListener
import app.databinding.ButtonRootBinding as AdapterLogoutAllSessionsBinding
import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsFooterItem as ProfileSessionsFooter

class ClickBinder(clickListener: FragmentClickListener) : Function1<AdapterViewHolder<*, *>, Unit> {
  /**
   * Stored as View.OnClickListener, so FragmentClickListener must be a subtype of it for this to
   * compile.
   */
  private val clickListener: View.OnClickListener = clickListener

  override fun invoke(holder: AdapterViewHolder<*, *>) {

    holder.onViewRecycled(LogoutAllClickAction(holder.typed()))

    // Unchecked: a holder with other item or binding types is not caught here.
    @Suppress("UNCHECKED_CAST")
    holder
      as AdapterViewHolder<ProfileSessionsFooter, AdapterLogoutAllSessionsBinding>

    holder.bind(ProfileSessionsFooterBinder(holder, clickListener))
  }
}
