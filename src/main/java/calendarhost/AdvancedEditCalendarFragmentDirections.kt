/*
 * Builds the navigation action from the advanced calendar editor back to the host calendar. The
 * companion's factory is the only way to create the private action class, and the action packs the
 * listing, base price and period into a fresh Bundle each time its arguments are read.
 */
package calendarhost

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import java.io.Serializable
import org.threeten.bp.LocalDate

/** The actions main_nav_graph gives AdvancedEditCalendarFragment. */
class AdvancedEditCalendarFragmentDirections private constructor() {
    /** Back to the host calendar, leaving the edit graph; the edited listing, price and period go along. */
    private data class ActionCalendarEditDateAdvancedToHostCalendarFragment(
        val listing: ApartmentDetailsHeaderItem,
        val basePrice: Float,
        val start: LocalDate,
        val end: LocalDate
    ) : NavDirections {
        override val actionId: Int = R.id.action_calendar_edit_date_advanced_to_host_calendar_fragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // Parcelable is checked first, so a listing that implements both interfaces goes
                // in as a Parcelable; one that implements neither throws only when the arguments
                // are read, not when the action is built.
                when (listing) {
                    is Parcelable -> putParcelable("listing", listing)
                    is Serializable -> putSerializable("listing", listing)
                    else -> throw UnsupportedOperationException(ApartmentDetailsHeaderItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                putFloat("basePrice", basePrice)
                // Both dates go in under the keys "start" and "end" as Serializable values.
                putSerializable("start", start)
                putSerializable("end", end)
            }
    }

    companion object {
        /**
         * The return type is NavDirections, so callers see only the action id and the arguments.
         */
        fun actionCalendarEditDateAdvancedToHostCalendarFragment(
            listing: ApartmentDetailsHeaderItem,
            basePrice: Float,
            start: LocalDate,
            end: LocalDate
        ): NavDirections = ActionCalendarEditDateAdvancedToHostCalendarFragment(listing, basePrice, start, end)
    }
}
