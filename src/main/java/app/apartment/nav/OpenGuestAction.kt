/*
 * Describes navigation to the guest destination. Each time arguments is read, it packs its two
 * values into a fresh Bundle under the keys "topSearchHeaderItem" and "childAge".
 */
package app.apartment.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.search.ChildAgeItem
import java.io.Serializable

public data class OpenGuestAction(
    public val topSearchHeaderItem: TopSearchHeaderItem,
    public val childAge: ChildAgeItem?
) : NavDirections {
    public override val actionId: Int = R.id.open_guest

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried before Serializable, so a type that implements both is written
            // as Parcelable. The header item's type must be one of the two, or the getter throws.
            if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putSerializable("topSearchHeaderItem",
                        this.topSearchHeaderItem as Serializable)
            } else {
                throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // childAge may be null and is then stored as a null entry. If its type were neither
            // Parcelable nor Serializable, the key would simply be left out, with no exception,
            // unlike the header item.
            if (Parcelable::class.java.isAssignableFrom(ChildAgeItem::class.java)) {
                result.putParcelable("childAge", this.childAge as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ChildAgeItem::class.java)) {
                result.putSerializable("childAge", this.childAge as Serializable?)
            }
            return result
        }

    public override fun toString(): String =
        "OpenGuest(topSearchHeaderItem=" + topSearchHeaderItem + ", childAge=" + childAge + ")"
}
