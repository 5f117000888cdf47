/*
 * Turns MainRootFragment's navigation arguments from a Bundle into an immutable NavArgs data
 * class. Any absent key gets the same default as the constructor. fromBundle checks each key and
 * reads it with the matching typed getter. For the two object arguments, it first confirms at
 * runtime that the class is Parcelable or Serializable and then casts the stored value.
 */
package io.galrerio.rentals.refactor.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import navargs.NavArgsHelper
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import java.io.Serializable

/**
 * The defaults mirror fromBundle's fallbacks, so an empty Bundle and the no-argument constructor
 * give equal objects.
 */
data class MainRootFragmentArgs(
		val selectFragment: Int = -1,
		val startResultScreen: Boolean = false,
		val apartment: ApartmentDetailsShortItem? = null,
		val topSearchHeaderItem: TopSearchHeaderItem? = null,
		val noRegistrationFlow: Boolean = false) : NavArgs {
	companion object {
		/**
		 * Exposed as a static method for Java callers.
		 */
		@JvmStatic
		fun fromBundle(bundle: Bundle): MainRootFragmentArgs {
			val __selectFragment : Int
			// This key is tested through NavArgsHelper.hasArgument, the others through containsKey; a
			// missing key gives -1.
			if (NavArgsHelper.hasArgument(bundle, "bundle", MainRootFragmentArgs::class.java, "selectFragment")) {
				__selectFragment = bundle.getInt("selectFragment")
			} else {
				__selectFragment = -1
			}
			val __startResultScreen : Boolean
			// A missing key yields false. A present key is read as stored.
			if (bundle.containsKey("startResultScreen")) {
				__startResultScreen = bundle.getBoolean("startResultScreen")
			} else {
				__startResultScreen = false
			}
			val __apartment : ApartmentDetailsShortItem?
			if (bundle.containsKey("apartment")) {
				// The type check runs only when the key is present. An absent key gives null
				// without any check.
				if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java) ||
						Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
					// A stored null gives null. A stored object of another type throws
					// ClassCastException at this cast.
					__apartment = bundle.get("apartment") as ApartmentDetailsShortItem?
				} else {
					throw UnsupportedOperationException(ApartmentDetailsShortItem::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
			} else {
				__apartment = null
			}
			val __topSearchHeaderItem : TopSearchHeaderItem?
			if (bundle.containsKey("topSearchHeaderItem")) {
				if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java) ||
						Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
					__topSearchHeaderItem = bundle.get("topSearchHeaderItem") as TopSearchHeaderItem?
				} else {
					throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
			} else {
				__topSearchHeaderItem = null
			}
			val __noRegistrationFlow : Boolean
			if (bundle.containsKey("noRegistrationFlow")) {
				__noRegistrationFlow = bundle.getBoolean("noRegistrationFlow")
			} else {
				__noRegistrationFlow = false
			}
			// The arguments are passed by position, in the constructor's order.
			return MainRootFragmentArgs(
					__selectFragment,
					__startResultScreen,
					__apartment,
					__topSearchHeaderItem,
					__noRegistrationFlow)
		}

	}
}
