/*
 * Navigation action to the enter-address destination, like EnterAddressDirections but with a
 * nullable address that defaults to null. Both its hashing and toString put the flag before the
 * address. The arguments getter rebuilds a Bundle on each read, under the same keys
 * FullAddressFragmentArgs.fromBundle reads back.
 */
package ixvaren

import android.os.Bundle
import android.os.Parcelable
import com.karta.R
import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.host.HostAddressFullData
import java.io.Serializable

public class ToEnterAddressDirections(public val address: HostAddressFullData? = null,
    public val useCurrentLocation: Boolean = false) : NavDirections {
  public override val actionId: Int = R.id.toEnterAddress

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
    other as ToEnterAddressDirections
    if (this.useCurrentLocation != other.useCurrentLocation) return false
    if (this.address != other.address) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = if (useCurrentLocation) 1 else 0
    // For example, the flag true with an address hash of 2 gives 31*1+2 = 33.
    result = 31 * result + (address?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "ToEnterAddress(useCurrentLocation=$useCurrentLocation, address=$address)"
}
