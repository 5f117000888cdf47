/*
 * Holds the login button state for a sign-up form row.
 */
package io.galrerio.rentals.refactor.data.profile

import io.galrerio.rentals.refactor.data.AdapterEntity
import app.calendar.state.ButtonState

class ProfileSignUpEdits(
    // state
    val btnLoginState: ButtonState = ButtonState.DEFAULT
) : AdapterEntity {

    /**
     * The class name serves as the id, so every instance shares one.
     */
    override fun id(): Any {
        return this.javaClass.name
    }

    override fun content(): Any {
        return this.btnLoginState.toString()
    }

}
