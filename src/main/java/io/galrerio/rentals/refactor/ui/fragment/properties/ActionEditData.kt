/*
 * Packs the arguments for the edit-data navigation action into a new Bundle each time arguments is
 * read. It stores a listing, the arrays of modified and disabled calendar entries, and a start and
 * end date. The receiving side must read the same keys: "listing", "modified", "disabled", "start"
 * and "end".
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R.id as ViewIds
import io.galrerio.rentals.refactor.data.host.calendar.DisableCalendarData
import io.galrerio.rentals.refactor.data.host.calendar.ModifiedCalendarData
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import java.io.Serializable
import org.threeten.bp.LocalDate

data class ActionEditData(val listing : ApartmentDetailsHeaderItem,
                          val modified : Array<ModifiedCalendarData>,
                          val disabled : Array<DisableCalendarData>,
                          val start : LocalDate,
                          val end : LocalDate) :
    NavDirections {
    /**
     * Resource id of the navigation action; NavController.navigate reads it together with the
     * arguments Bundle below.
     */
    override val actionId: Int = ViewIds.action_edit_data
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // These checks test classes, not values, so every call takes the same branch. If the
            // class were neither Parcelable nor Serializable, every read of arguments would throw
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
                result.putParcelable("listing", this.listing as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
                result.putSerializable("listing", this.listing as Serializable)
            } else {
                throw UnsupportedOperationException(ApartmentDetailsHeaderItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // These calls compile only because the array element types are Parcelable. An empty
            // array is stored as an empty array, not skipped.
            result.putParcelableArray("modified", modified)
            result.putParcelableArray("disabled", disabled)
            if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putParcelable("start", this.start as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putSerializable("start", this.start as Serializable)
            } else {
                throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The end date goes through the same class test as the start date, under its own key.
            if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putParcelable("end", this.end as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putSerializable("end", this.end as Serializable)
            } else {
                throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
