/*
 * Reads the search result screen's arguments back out of a Bundle. The search header is required
 * and must be non-null, while showPromoModal falls back to false when its key is absent.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import java.io.Serializable

data class SearchResultFragmentArgs(
    val topSearchHeaderItem: TopSearchHeaderItem,
    val showPromoModal: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchResultFragmentArgs {
            // Setting the class loader lets the Bundle unpack the app's own Parcelable or
            // Serializable classes.
            bundle.classLoader = SearchResultFragmentArgs::class.java.classLoader
            val __topSearchHeaderItem : TopSearchHeaderItem?
            val __showPromoModal : Boolean
            if (bundle.containsKey("topSearchHeaderItem")) {
                // The header is read with the untyped get and then cast, so either storage form
                // written by the directions classes is accepted.
                if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java) || Serializable::class.java.isAssignableFrom(
                        TopSearchHeaderItem::class.java
                    )
                ) {
                    __topSearchHeaderItem = bundle.get("topSearchHeaderItem") as TopSearchHeaderItem?
                    if (__topSearchHeaderItem == null) {
                        throw IllegalArgumentException("Argument \"topSearchHeaderItem\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key and a present but null value both end in IllegalArgumentException,
                // each with its own message.
                throw IllegalArgumentException("Required argument \"topSearchHeaderItem\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("showPromoModal")) {
                __showPromoModal = bundle.getBoolean("showPromoModal")
            } else {
                __showPromoModal = false
            }
            return SearchResultFragmentArgs(__topSearchHeaderItem, __showPromoModal)
        }
    }
}
