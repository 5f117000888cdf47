/*
 * Navigation directions to the listings destination, carrying an optional filter selection packed
 * into a bundle under "filterSelectItem".
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.search.FilterSelectItem
import java.io.Serializable

data class ToListingsAction(
    val filterSelectItem: FilterSelectItem?,
) : NavDirections {
    override val actionId: Int = R.id.toListings

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type implementing both is stored as
            // Parcelable. A null filter is still written under the key.
            if (Parcelable::class.java.isAssignableFrom(FilterSelectItem::class.java)) {
                result.putParcelable("filterSelectItem", this.filterSelectItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(FilterSelectItem::class.java)) {
                result.putSerializable("filterSelectItem", this.filterSelectItem as Serializable?)
            } else {
                // Thrown on every read of arguments if the filter type is neither, because the
                // check is on the class, not the value.
                throw UnsupportedOperationException(FilterSelectItem::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String = "ToListings(filterSelectItem=$filterSelectItem)"
}
