/*
 * Navigation direction for action_open_country that carries only a result tag, passed under
 * navigationResultTag. Two instances are equal and hash alike exactly when their tags match.
 */
package app.booking.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R

public class OpenCountryAction(
  public val navigationResultTag: String = ""
) : NavDirections {
  public override val actionId: Int = R.id.action_open_country

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("navigationResultTag", this.navigationResultTag)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class.java != this::class.java) return false
    other as OpenCountryAction
    if (this.navigationResultTag != other.navigationResultTag) return false
    return true
  }

  /**
   * Reuses the String hash directly, which matches equals on the single field.
   */
  public override fun hashCode(): Int = navigationResultTag.hashCode()

  public override fun toString(): String = "ActionOpenCountry(navigationResultTag=$navigationResultTag)"
}
