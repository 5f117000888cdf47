/*
 * Typed navigation arguments for the full-address screen: an optional address and a
 * current-location flag, each with a default when absent. fromBundle reads them back from a Bundle
 * built under the same keys the directions classes write, and equals, hashCode and toString cover
 * both fields.
 */
package ixvaren

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.host.HostAddressFullData
import java.io.Serializable
import navargs.NavArgsHelper

public class FullAddressFragmentArgs(public val address: HostAddressFullData? = null,
    public val useCurrentLocation: Boolean = false) : NavArgs {

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class != this::class) return false
    other as FullAddressFragmentArgs
    if (this.useCurrentLocation != other.useCurrentLocation) return false
    if (this.address != other.address) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = if (useCurrentLocation) 1 else 0
    // A null address adds 0, so the flag true with no address hashes to 31*1+0 = 31.
    result = 31 * result + (address?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "FullAddressFragmentArgs(useCurrentLocation=$useCurrentLocation, address=$address)"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FullAddressFragmentArgs {
      var _useCurrentLocation : Boolean
      if (NavArgsHelper.hasArgument(bundle, "bundle", FullAddressFragmentArgs::class.java,
          "useCurrentLocation")) {
        _useCurrentLocation = bundle.getBoolean("useCurrentLocation")
      } else {
        // A missing flag falls back to false, the same default as the constructor.
        _useCurrentLocation = false
      }
      var _address : HostAddressFullData?
      if (bundle.containsKey("address")) {
        // The type check runs only when the key exists, so a bundle without an address never
        // throws. A key that is present but holds null also yields a null address.
        if (Parcelable::class.java.isAssignableFrom(HostAddressFullData::class.java) ||
            Serializable::class.java.isAssignableFrom(HostAddressFullData::class.java)) {
          _address = bundle.get("address") as HostAddressFullData?
        } else {
          throw UnsupportedOperationException(HostAddressFullData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        _address = null
      }
      return FullAddressFragmentArgs(_address, _useCurrentLocation)
    }
  }
}
