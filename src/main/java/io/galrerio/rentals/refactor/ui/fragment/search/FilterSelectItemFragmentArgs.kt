/*
 * Builds navigation arguments for the filter-item selection screen from a Bundle. fromBundle reads
 * the optional "filterItem" entry and wraps it in the data class. A missing key leaves filterItem
 * null, which is also the constructor default.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import navargs.NavArgsHelper
import io.galrerio.rentals.refactor.data.search.FilterSimpleItem
import java.io.Serializable

data class FilterSelectItemFragmentArgs(
    val filterItem: FilterSimpleItem? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterSelectItemFragmentArgs {
            // Only presence of the key is checked here, so an absent key never throws. Both cast
            // branches read the same "filterItem" key; the else branch throws only when
            // FilterSimpleItem implements neither interface.
            val filterItem = if (NavArgsHelper.hasArgument(bundle, "bundle", FilterSelectItemFragmentArgs::class.java, "filterItem")) {
                when {
                    Parcelable::class.java.isAssignableFrom(FilterSimpleItem::class.java) -> bundle.get("filterItem") as FilterSimpleItem?
                    Serializable::class.java.isAssignableFrom(FilterSimpleItem::class.java) -> bundle.get("filterItem") as FilterSimpleItem?
                    else -> throw UnsupportedOperationException("${FilterSimpleItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            return FilterSelectItemFragmentArgs(filterItem)
        }
    }
}
