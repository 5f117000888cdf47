/*
 * Rebuilds the guest search fragment's navigation arguments from a Bundle. topSearchHeaderItem is
 * required and must be non-null, while childAge is optional and stays null when its key is absent.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import navargs.NavArgsHelper
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.search.ChildAgeItem
import androidx.navigation.NavArgs
import java.io.Serializable

data class SearchFilterGuestFragmentArgs(
    val topSearchHeaderItem: TopSearchHeaderItem,
    val childAge: ChildAgeItem? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFilterGuestFragmentArgs {
            var childage: ChildAgeItem? = null
            // The checks run in order: presence of the key, then whether the type can be stored in
            // a Bundle, then the value itself. Each failure throws before any object is built.
            if (!NavArgsHelper.hasArgument(bundle, "bundle", SearchFilterGuestFragmentArgs::class.java, "topSearchHeaderItem")) throw IllegalArgumentException("Required argument \"topSearchHeaderItem\" is missing and does not have an android:defaultValue")
            if (!Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java) && !Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            // A key that is present but holds null still fails here with IllegalArgumentException.
            val top =
                bundle.get("topSearchHeaderItem") as TopSearchHeaderItem? ?: throw IllegalArgumentException("Argument \"topSearchHeaderItem\" is marked as non-null but was passed a null value.")

            if (bundle.containsKey("childAge")) {
                if (!Parcelable::class.java.isAssignableFrom(ChildAgeItem::class.java) && !Serializable::class.java.isAssignableFrom(ChildAgeItem::class.java)) throw UnsupportedOperationException(ChildAgeItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                // Unlike the header, a present key holding null is accepted and yields a null
                // childAge.
                childage = bundle.get("childAge") as ChildAgeItem?
            }

            return SearchFilterGuestFragmentArgs(top,childage)
        }
    }
    }
