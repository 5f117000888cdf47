/*
 * Holds one notification group with localized title and message maps and a mutable list of
 * switches. The group and each nested switch are parcelable and expose id() and content() keyed by
 * their code.
 */
package io.galrerio.rentals.refactor.data.profile

import android.os.Parcelable
import io.galrerio.rentals.refactor.data.AdapterEntity
import kotlinx.parcelize.Parcelize
import app.calendar.state.ActionEvent
import app.calendar.state.ListState

@Parcelize
data class ProfileSettingsNotificationsData(
    val code: String,
    val title: Map<String, String>,
    val message: Map<String, String>,
    var switchList: ArrayList<Switch>
) : Parcelable, ListState, ActionEvent, AdapterEntity {

    override fun id(): String {
        return code
    }

    override fun content(): String {
        return "$code$title$message${switchList.toList()}"
    }

    @Parcelize
    data class Switch(
        val code: String,
        val name: Map<String, String>,
        val activate: Boolean = false
    ) : Parcelable, ListState, ActionEvent, AdapterEntity {
        override fun id(): String {
            return code
        }

        override fun content(): String {
            // Because activate is part of content, flipping a switch changes content but not id.
            return "$code$name$activate"
        }
    }
}
