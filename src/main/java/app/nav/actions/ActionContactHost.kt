/*
 * Packages a host-contact navigation request, a SwitchDetailsItem plus an Int position, into a
 * NavDirections whose actionId and freshly built Bundle of arguments a navigation controller
 * consumes.
 */
package app.nav.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import java.io.Serializable

data class ActionContactHost(
        val switchItem: SwitchDetailsItem,
        val position: Int
) : NavDirections {
    override val actionId: Int = R.id.action_contact_host

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
            result.putParcelable("switchItem", this.switchItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
            result.putSerializable("switchItem", this.switchItem as Serializable)
        } else {
            throw UnsupportedOperationException(SwitchDetailsItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("position", this.position)
        return result
    }
}
