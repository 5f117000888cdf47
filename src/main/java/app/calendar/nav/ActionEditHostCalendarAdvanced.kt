/*
 * Describes the navigation action to the advanced host-calendar editor, carrying a listing id and
 * a start and end date. The navigation component reads actionId to choose the action and arguments
 * to fill the destination's Bundle. Each read of arguments builds a new Bundle.
 */
package app.calendar.nav

import android.os.Bundle
import android.os.Parcelable
import com.karta.R
import androidx.navigation.NavDirections
import java.io.Serializable
import org.threeten.bp.LocalDate

data class ActionEditHostCalendarAdvanced(val listingId: String, val start: LocalDate, val end: LocalDate) :
  NavDirections {
  override val actionId: Int = R.id.action_edit_host_calendar_advanced

  /**
   * @return bundle with arguments which will be passed to destination
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("listingId", listingId)
    // The branch is chosen by LocalDate's class, not by the value. The threetenbp LocalDate is
    // Serializable and not Parcelable, so both dates go through putSerializable.
    if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
      result.putParcelable("start", start as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
      result.putSerializable("start", start)
    } else {
      throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
      result.putParcelable("end", end as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
      result.putSerializable("end", end)
    } else {
      throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
}
