/*
 * Expandable help entry holding title and message resource ids plus an open flag.
 */
package io.galrerio.rentals.refactor.data.host

import android.os.Parcelable
import androidx.annotation.Keep
import io.galrerio.rentals.refactor.data.AdapterEntity
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class HostLandingHelp(
    val title: Int,
    val message: Int,
    var isOpen: Boolean = false
): AdapterEntity, Parcelable {

    override fun content(): Int {
        // Content is the sum of both ids and ignores isOpen, so opening or closing it does not
        // change the content.
        return title + message
    }

    override fun id(): Int {
        return title
    }
}
