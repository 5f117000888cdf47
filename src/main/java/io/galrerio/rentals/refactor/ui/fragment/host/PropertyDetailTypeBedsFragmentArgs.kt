/*
 * Rebuilds the beds screen's typed navigation arguments from a Bundle, requiring both a non-null
 * AllotmentBedroomsItem and a non-null Allotment. fromBundle checks the two keys in turn and
 * throws at the first one that is missing, holds null, or has a type that is neither Parcelable
 * nor Serializable. A successful return therefore always carries both values.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import android.os.Parcelable

import navargs.NavArgsHelper
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.host.Allotment
import io.galrerio.rentals.refactor.data.host.AllotmentBedroomsItem

import java.io.Serializable

data class PropertyDetailTypeBedsFragmentArgs(
    val allotmentBedroomsItem: AllotmentBedroomsItem,
    val allotment: Allotment
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PropertyDetailTypeBedsFragmentArgs {
            // NavArgsHelper decides whether the first argument is present, while the second is
            // checked with bundle.containsKey directly.
            val allotmentBedroomsItem: AllotmentBedroomsItem?
            if (NavArgsHelper.hasArgument(
                    bundle,
                    "bundle",
                    PropertyDetailTypeBedsFragmentArgs::class.java,
                    "allotmentBedroomsItem"
                )
            ) {
                // Tests the declared class rather than the stored value, so the result is the same
                // for every bundle.
                if (Parcelable::class.java.isAssignableFrom(AllotmentBedroomsItem::class.java) || Serializable::class.java.isAssignableFrom(
                        AllotmentBedroomsItem::class.java
                    )
                ) {
                    // The nullable cast lets a key stored with a null value reach the explicit
                    // null check below. A value of some other type throws ClassCastException here
                    // instead.
                    allotmentBedroomsItem = bundle["allotmentBedroomsItem"] as AllotmentBedroomsItem?
                    if (allotmentBedroomsItem == null) {
                        throw IllegalArgumentException("Argument \"allotmentBedroomsItem\" is marked as non-null but was passed a null value.")
                    } else if (bundle.containsKey("allotment")) {
                        if (Parcelable::class.java.isAssignableFrom(Allotment::class.java) || Serializable::class.java.isAssignableFrom(
                                Allotment::class.java
                            )
                        ) {
                            val allotment: Allotment? = bundle["allotment"] as Allotment?
                            if (allotment == null) {
                                throw IllegalArgumentException("Argument \"allotment\" is marked as non-null but was passed a null value.")
                            } else {
                                return PropertyDetailTypeBedsFragmentArgs(allotmentBedroomsItem, allotment)
                            }
                        } else {
                            throw UnsupportedOperationException(Allotment::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"allotment\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw UnsupportedOperationException(AllotmentBedroomsItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"allotmentBedroomsItem\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
