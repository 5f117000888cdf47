/*
 * Builds a navigation action that carries one TripItem to the destination tied to
 * R.id.action_review_message. The navigation controller reads actionId and arguments, and the
 * getter packs the trip under the key "trip". That key matches the one the fromBundle methods of
 * the args classes here read back. Equality and hash depend only on the trip, so two actions for
 * equal trips compare equal.
 */
package app.trip.review

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

class ActionReviewMessage(

	private val trip: TripItem
) : NavDirections{


	override val arguments: Bundle get() {
		val result = Bundle()
		// The test uses TripItem's declared class, so if it implements both interfaces, the
		// Parcelable branch wins. The getter builds a new Bundle on every read.
		if (Parcelable::class.java.isAssignableFrom(TripItem::class.java)) {
			result.putParcelable("trip",this.trip as Parcelable)
		}else if(Serializable::class.java.isAssignableFrom(TripItem::class.java)) {
			result.putSerializable("trip",this.trip as Serializable)
		}else {
			// This can only fail when arguments is read, not when the action is constructed.
			throw UnsupportedOperationException(TripItem::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
		}
		return result
	}

	override val actionId: Int = R.id.action_review_message

	override fun toString() : String = "ActionReviewMessage(trip=${this.trip})"

	override fun equals(other: Any?) : Boolean {
		if (this === other) {
			return true
		}
		if (other !is ActionReviewMessage) {
			return false
		}
		if (trip != other.trip) {
			return false
		}
		return true
	}

	override fun hashCode() : Int {
		var _result = (trip?.hashCode() ?: 0)
		return _result
	}
}
