/*
 * An action that sets the footer's logout-all button to the enabled state.
 */
package app.ui.delegates

import app.databinding.ButtonRootBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsFooterItem
import app.calendar.state.ButtonState
import buttons.bindState

/** Применяет состояние [ButtonState.ENABLED] к кнопке выхода из всех сессий. */
class LogoutAllClickAction(val binding: AdapterDelegateViewBindingViewHolder<ProfileSessionsFooterItem, ButtonRootBinding>) :
        () -> Unit {
    /**
     * The outer binding is the holder and the inner one is its view binding. The state is set to
     * ENABLED whatever the footer item holds.
     */
    override fun invoke() {
        binding.binding.actionButton.bindState(ButtonState.ENABLED)
    }
}
