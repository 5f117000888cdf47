/*
 * Theme-switch event that carries a style resource id; as a data class, two instances with the
 * same id compare equal.
 */
package io.galrerio.rentals.refactor.data.common.action.profile

import app.calendar.state.ActionEvent
import com.karta.R

data class ApplyNewThemeAction(val theme: Int) : ActionEvent {
    companion object {
        val APPLY_GUEST_THEME_ACTION = ApplyNewThemeAction(theme = R.style.AppThemeGuest)
        val APPLY_HOST_THEME_ACTION = ApplyNewThemeAction(theme = R.style.AppThemeHost)
    }
}
