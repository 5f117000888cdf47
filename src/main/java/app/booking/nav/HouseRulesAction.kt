/*
 * Carries the house-rules arguments for the action_house_rules navigation. Each read of arguments
 * builds a fresh Bundle. For each object argument it tests the declared class and stores the value
 * as Parcelable or Serializable, so the types fix the branch, not the values. A null apartment or
 * header item is stored as a null entry. equals and hashCode cover all five fields.
 */
package app.booking.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.ApartmentRulesDataItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import java.io.Serializable

public class HouseRulesAction(
  public val rules: ApartmentRulesDataItem,
  public val apartment: ApartmentDetailsShortItem?,
  public val topSearchHeaderItem: TopSearchHeaderItem?,
  public val showBookingView: Boolean,
  public val switchDetails: SwitchDetailsItem?
) : NavDirections {
  public override val actionId: Int = R.id.action_house_rules

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The test is on the class literal, so the cast below always succeeds once this branch is
      // taken. A type that is neither Parcelable nor Serializable makes every read of arguments
      // throw.
      if (Parcelable::class.java.isAssignableFrom(ApartmentRulesDataItem::class.java)) {
        result.putParcelable("rules", this.rules as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ApartmentRulesDataItem::class.java)) {
        result.putSerializable("rules", this.rules as Serializable)
      } else {
        throw UnsupportedOperationException(ApartmentRulesDataItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
        // The nullable cast lets a null apartment through, and the Bundle then holds null under
        // this key.
        result.putParcelable("apartment", this.apartment as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
        result.putSerializable("apartment", this.apartment as Serializable?)
      } else {
        throw UnsupportedOperationException(ApartmentDetailsShortItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
        result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
        result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as Serializable?)
      } else {
        throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("showBookingView", this.showBookingView)
      // This check has no final else, so if SwitchDetailsItem were neither type the key would
      // simply be absent. The key is switchDetailsItem, not switchDetails as in the other actions.
      if (Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
        result.putParcelable("switchDetailsItem", this.switchDetails as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
        result.putSerializable("switchDetailsItem", this.switchDetails as Serializable?)
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class.java != this::class.java) return false
    other as HouseRulesAction
    if (this.rules != other.rules) return false
    if (this.apartment != other.apartment) return false
    if (this.topSearchHeaderItem != other.topSearchHeaderItem) return false
    if (this.showBookingView != other.showBookingView) return false
    if (this.switchDetails != other.switchDetails) return false
    return true
  }

  public override fun hashCode(): Int {
    // Nulls add 0 and the Boolean adds 1 or 0. With rules hashing to 1, all nullable fields null
    // and showBookingView true, the steps run 31, 961, 29792, 923552. Larger values wrap on Int
    // overflow.
    var result = rules.hashCode()
    result = 31 * result + (apartment?.hashCode() ?: 0)
    result = 31 * result + (topSearchHeaderItem?.hashCode() ?: 0)
    result = 31 * result + (if (showBookingView) 1 else 0)
    result = 31 * result + (switchDetails?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String = "ActionHouseRules(rules=$rules, apartment=$apartment, topSearchHeaderItem=$topSearchHeaderItem, showBookingView=$showBookingView, switchDetailsItem=$switchDetails)"
}
