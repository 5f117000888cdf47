/*
 * Carries a listing, its modified and disabled calendar entries, and a start and end date to the
 * calendar-editing destination. It packs them into a Bundle under fixed keys whenever navigation
 * reads arguments. The receiving side must read the same keys. The listing and dates go in as
 * Parcelable when their class implements it, and as Serializable otherwise.
 */
package app.calendar.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.host.calendar.DisableCalendarData
import io.galrerio.rentals.refactor.data.host.calendar.ModifiedCalendarData
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import java.io.Serializable
import org.threeten.bp.LocalDate

data class ActionEditCalendarData(
    val listing: ApartmentDetailsHeaderItem,
    val modified: Array<ModifiedCalendarData>,
    val disabled: Array<DisableCalendarData>,
    val start: LocalDate,
    val end: LocalDate,
) : NavDirections {
    /**
     * Navigation resolves this action id in the graph and hands its destination the Bundle built
     * below.
     */
    override val actionId: Int = R.id.action_edit_calendar_data

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, not the runtime object, so every call takes the
            // same branch; Parcelable wins when a class implements both.
            val listingIsParcelable =
                Parcelable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)
            if (listingIsParcelable) {
                result.putParcelable("listing", listing as Parcelable)
            } else {
                val listingIsSerializable =
                    Serializable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)
                if (listingIsSerializable) {
                    result.putSerializable("listing", listing as Serializable)
                } else {
                    // Reached only when the class implements neither interface; the exception
                    // surfaces wherever arguments is read.
                    throw UnsupportedOperationException(ApartmentDetailsHeaderItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            // An empty array is still stored under its key, so the receiver gets an empty array
            // rather than a missing one.
            result.putParcelableArray("modified", modified)
            result.putParcelableArray("disabled", disabled)
            // Each date runs the same check as the listing, under its own key.
            val startIsParcelable = Parcelable::class.java.isAssignableFrom(LocalDate::class.java)
            if (startIsParcelable) {
                result.putParcelable("start", start as Parcelable)
            } else {
                val startIsSerializable = Serializable::class.java.isAssignableFrom(LocalDate::class.java)
                if (startIsSerializable) {
                    result.putSerializable("start", start)
                } else {
                    throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            val endIsParcelable = Parcelable::class.java.isAssignableFrom(LocalDate::class.java)
            if (endIsParcelable) {
                result.putParcelable("end", end as Parcelable)
            } else {
                val endIsSerializable = Serializable::class.java.isAssignableFrom(LocalDate::class.java)
                if (endIsSerializable) {
                    result.putSerializable("end", end)
                } else {
                    throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return result
        }
}
