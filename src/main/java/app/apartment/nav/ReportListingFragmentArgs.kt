/*
 * Holds the single listingId argument of the report listing screen and rebuilds it from a Bundle.
 * Equality and hashing rest on that one field.
 */
package app.apartment.nav

import android.os.Bundle
import androidx.navigation.NavArgs

class ReportListingFragmentArgs(
  public val listingId: String
) : NavArgs {
  override fun toString(): String {
    var result = "ReportListingFragmentArgs("
    result += "listingId=$listingId"
    result += ")"
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ReportListingFragmentArgs

    if (listingId != other.listingId) return false

    return true
  }

  /**
   * This equals listingId's own hash, which keeps it consistent with equals comparing only that
   * field.
   */
  override fun hashCode(): Int {
    return listingId.hashCode()
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ReportListingFragmentArgs {
      // The class loader is set before any read, in the same way as in the calendar arguments
      // class.
      bundle.setClassLoader(ReportListingFragmentArgs::class.java.classLoader)
      val __listingId : String?
      if (bundle.containsKey("listingId")) {
        __listingId = bundle.getString("listingId")
        if (__listingId == null) {
          throw IllegalArgumentException("Argument \"listingId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listingId\" is missing and does not have an android:defaultValue")
      }
      return ReportListingFragmentArgs(__listingId)
    }
  }
}
