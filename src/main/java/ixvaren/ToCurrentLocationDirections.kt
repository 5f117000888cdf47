/*
 * Navigation action to the current-location destination with an optional address and a
 * current-location flag, both defaulted. Its arguments getter writes the flag first, then the
 * address as Parcelable or Serializable, whichever the data class implements. Unlike
 * EnterAddressDirections, a null address is allowed and is stored as a null value under its key.
 */
package ixvaren

import android.os.Bundle
import android.os.Parcelable
import com.karta.R
import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.host.HostAddressFullData
import java.io.Serializable

public class ToCurrentLocationDirections(public val address: HostAddressFullData? = null,
    public val useCurrentLocation: Boolean = false) : NavDirections {
  public override val actionId: Int = R.id.toCurrentLocation

  @get:SuppressWarnings("CheckResult")
  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putBoolean("useCurrentLocation", this.useCurrentLocation)
    if (Parcelable::class.java.isAssignableFrom(HostAddressFullData::class.java)) {
      result.putParcelable("address", this.address as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(HostAddressFullData::class.java)) {
      result.putSerializable("address", this.address as Serializable?)
    }
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class != this::class) return false
    other as ToCurrentLocationDirections
    if (this.useCurrentLocation != other.useCurrentLocation) return false
    if (this.address != other.address) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = if (useCurrentLocation) 1 else 0
    // A null address adds 0, so the flag false with an address hash of 7 gives 31*0+7 = 7.
    result = 31 * result + (address?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "ToCurrentLocation(useCurrentLocation=$useCurrentLocation, address=$address)"
}
