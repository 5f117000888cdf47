/*
 * Wraps a ButtonState as a list footer row; id() and content() both return that state, so both
 * comparisons rest on its equality.
 */
package io.galrerio.rentals.refactor.data.profile.sessions

import io.galrerio.rentals.refactor.data.AdapterEntity
import app.calendar.state.ButtonState

data class ProfileSessionsFooterItem(val buttonStateView: ButtonState) : AdapterEntity {

    override fun id(): ButtonState = buttonStateView
    override fun content(): ButtonState = buttonStateView
}
