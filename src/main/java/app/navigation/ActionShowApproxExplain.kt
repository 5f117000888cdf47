/*
 * Sends two Int values and two strings to the action_show_approx_explain destination; every field
 * has a default, so callers can set any subset.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R

data class ActionShowApproxExplain(
  val title: Int = 0,
  val message: Int = 0,
  val strMessage: String = "",
  val messageSub: String = ""
) : NavDirections {
  override val actionId: Int = R.id.action_show_approx_explain

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putInt("title", this.title)
      result.putInt("message", this.message)
      result.putString("strMessage", this.strMessage)
      // messageSub is stored under the key message_sub, not under its property name.
      result.putString("message_sub", this.messageSub)
      return result
    }
}
