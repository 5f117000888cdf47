/*
 * Reads the filter screen's single argument, a non-null TopSearchHeaderItem under the key
 * topSearchHeaderItem, from a navigation Bundle. The key is checked first, then whether the type
 * is Parcelable or Serializable, then whether the value is null. The first failing check throws,
 * so a returned object always carries a header item.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import navargs.NavArgsHelper
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import java.io.Serializable

data class FilterFragment2023Args(
        val topSearchHeaderItem: TopSearchHeaderItem
):NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) : FilterFragment2023Args {
            if(NavArgsHelper.hasArgument(bundle, "bundle", FilterFragment2023Args::class.java, "topSearchHeaderItem") ) {
                if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java) || Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                    // The elvis operator turns an explicitly stored null into an exception, so a
                    // key that is present but null fails just like a missing key.
                    val topSearchHeaderItem = bundle.get("topSearchHeaderItem") as TopSearchHeaderItem?
                            ?: throw IllegalArgumentException("Argument \"topSearchHeaderItem\" is marked as non-null but was passed a null value.")
                    return FilterFragment2023Args(topSearchHeaderItem)
                } else
                    throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"topSearchHeaderItem\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
