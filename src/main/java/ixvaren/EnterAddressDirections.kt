/*
 * Navigation action to the enter-address destination that carries a non-null address and a
 * current-location flag. The arguments getter builds a fresh Bundle on every read. It stores the
 * address as Parcelable or Serializable, whichever the data class implements, checked at runtime.
 * equals, hashCode and toString cover both fields.
 */
package ixvaren

import android.os.Bundle
import android.os.Parcelable
import com.karta.R
import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.host.HostAddressFullData
import java.io.Serializable

public class EnterAddressDirections(
    public val address: HostAddressFullData,
    public val useCurrentLocation: Boolean = false
) : NavDirections {

    public override val actionId: Int = R.id.toEnterAddress

    @get:SuppressWarnings("CheckResult")
    public override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is checked first, so it wins when the class implements both. If the class
        // implements neither, reading arguments throws instead of dropping the address.
        if (Parcelable::class.java.isAssignableFrom(HostAddressFullData::class.java)) {
            result.putParcelable("address", this.address as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HostAddressFullData::class.java)) {
            result.putSerializable("address", this.address as Serializable)
        } else throw UnsupportedOperationException(
            "${HostAddressFullData::class.java.name} must implement Parcelable or" +
                    " Serializable or must be an Enum."
        )
        result.putBoolean("useCurrentLocation", this.useCurrentLocation)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        other as EnterAddressDirections
        if (this.address != other.address) return false
        if (this.useCurrentLocation != other.useCurrentLocation) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = address.hashCode()
        // The flag counts as 1 or 0 after the 31 multiplier, so an address hash of 5 with the flag
        // true gives 31*5+1 = 156.
        result = 31 * result + (if (useCurrentLocation) 1 else 0)
        return result
    }

    public override fun toString(): String =
        "ToEnterAddress(address=$address, useCurrentLocation=$useCurrentLocation)"
}
