/*
 * Carries the three navigation arguments of the apartment calendar date screen and rebuilds them
 * from a Bundle. fromBundle reads each key in turn and throws as soon as a required value is
 * missing or null. equals, hashCode and toString treat the three fields as one value. Only the tag
 * key may be absent.
 */
package app.apartment.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import java.io.Serializable

public class ApartmentCalendarSelectDateFragmentArgs(
  public val topSearchHeaderItem: TopSearchHeaderItem,
  public val listingId: String,
  public val tag: String
) : NavArgs {
  /**
   * Folds the field hashes in declaration order with multiplier 31, so hashes h1, h2 and h3 give
   * (31*h1+h2)*31+h3, and instances that are equal field by field hash alike.
   */
  override fun hashCode(): Int {
    var result = topSearchHeaderItem.hashCode()
    result = 31 * result + listingId.hashCode()
    result = 31 * result + tag.hashCode()
    return result
  }

  override fun toString(): String {
    var result = "ApartmentCalendarSelectDateFragmentArgs("
    result += "topSearchHeaderItem=$topSearchHeaderItem"
    result += ", listingId=$listingId"
    result += ", tag=$tag"
    result += ")"
    return result
  }

  /**
   * Compares exact runtime classes rather than using an is check, so an instance of a subclass
   * never equals this class. The three fields are then compared with ==, which calls their own
   * equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ApartmentCalendarSelectDateFragmentArgs

    if (topSearchHeaderItem != other.topSearchHeaderItem) return false
    if (listingId != other.listingId) return false
    if (tag != other.tag) return false

    return true
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ApartmentCalendarSelectDateFragmentArgs {
      // The class loader is set before any read so that get can unmarshal the Parcelable or
      // Serializable header item.
      bundle.setClassLoader(ApartmentCalendarSelectDateFragmentArgs::class.java.classLoader)
      val __topSearchHeaderItem : TopSearchHeaderItem?
      if (bundle.containsKey("topSearchHeaderItem")) {
        // The check is on the declared class, not on the stored value. If TopSearchHeaderItem were
        // neither Parcelable nor Serializable, every call would throw
        // UnsupportedOperationException even with the key present.
        if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java) ||
            Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
          __topSearchHeaderItem = bundle.get("topSearchHeaderItem") as TopSearchHeaderItem?
          if (__topSearchHeaderItem == null) {
            throw IllegalArgumentException("Argument \"topSearchHeaderItem\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"topSearchHeaderItem\" is missing and does not have an android:defaultValue")
      }
      // listingId is required: an absent key and a key mapped to null both throw
      // IllegalArgumentException, each with its own message.
      val __listingId : String?
      if (bundle.containsKey("listingId")) {
        __listingId = bundle.getString("listingId")
        if (__listingId == null) {
          throw IllegalArgumentException("Argument \"listingId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listingId\" is missing and does not have an android:defaultValue")
      }
      val __tag : String?
      if (bundle.containsKey("tag")) {
        __tag = bundle.getString("tag")
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Only an absent tag key takes the empty default; a key that is present but holds null
        // still throws above.
        __tag = ""
      }
      return ApartmentCalendarSelectDateFragmentArgs(__topSearchHeaderItem,
          __listingId, __tag)
    }
  }
}
