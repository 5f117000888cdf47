/*
 * Rebuilds the sort type screen's navigation arguments from a Bundle, requiring a non-null
 * sortTypeItem.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import navargs.NavArgsHelper
import io.galrerio.rentals.refactor.data.common.SortTypeItem
import androidx.navigation.NavArgs
import java.io.Serializable

data class SortTypeFragmentArgs(
    val sortTypeItem: SortTypeItem
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SortTypeFragmentArgs {
            val __sortTypeItem : SortTypeItem
            // Three checks run in order, and each one throws: a missing key, a SortTypeItem class
            // that is neither Parcelable nor Serializable, and a key that holds null. A value of
            // another type fails the cast with ClassCastException.
            if (!NavArgsHelper.hasArgument(bundle, "bundle", SortTypeFragmentArgs::class.java, "sortTypeItem")) throw IllegalArgumentException("Required argument \"sortTypeItem\" is missing and does not have an android:defaultValue")
        if (!Parcelable::class.java.isAssignableFrom(SortTypeItem::class.java) && !Serializable::class.java.isAssignableFrom(SortTypeItem::class.java)) throw UnsupportedOperationException(SortTypeItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        __sortTypeItem = bundle.get("sortTypeItem") as SortTypeItem? ?: throw IllegalArgumentException("Argument \"sortTypeItem\" is marked as non-null but was passed a null value.")
            return SortTypeFragmentArgs( __sortTypeItem)
        }
    }
    }
