/*
 * Describes the navigation action to the main destination with five optional arguments, each with
 * a default, so GlobalToMain() on its own is valid. The fragment selector and the two flags are
 * written directly. The two item objects are stored as Parcelable or Serializable according to
 * their declared classes.
 */
package app.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import java.io.Serializable

data class GlobalToMain(
    val selectFragment: Int = -1,
    val startResultScreen: Boolean = false,
    val apartment: ApartmentDetailsShortItem? = null,
    val topSearchHeaderItem: TopSearchHeaderItem? = null,
    val noRegistrationFlow: Boolean = false
) : NavDirections {
    override val actionId = R.id.globalToMain

    override val arguments: Bundle
        get() = Bundle().apply {
            this.putInt("selectFragment", selectFragment)
            this.putBoolean("startResultScreen", startResultScreen)
            // The nullable cast lets a null apartment through, so the key is written with a null
            // value. With no else branch, a class implementing neither interface leaves the key
            // out instead of throwing.
            if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
                this.putParcelable("apartment", apartment as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
                this.putSerializable("apartment", apartment as Serializable?)
            }
            // The same rule applies to the search header: a null value still writes the key, and a
            // class implementing neither interface omits it.
            if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                this.putParcelable("topSearchHeaderItem", topSearchHeaderItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                this.putSerializable("topSearchHeaderItem", topSearchHeaderItem as Serializable?)
            }
            this.putBoolean("noRegistrationFlow", noRegistrationFlow)
        }
}
