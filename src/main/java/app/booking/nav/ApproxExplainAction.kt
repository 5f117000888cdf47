/*
 * Describes the navigation step under action_show_approx_explain. It holds two resource ids and
 * two strings, which are packed into a new Bundle on every read of arguments. Its equals, hashCode
 * and toString are value based, so instances with equal fields count as the same direction.
 */
package app.booking.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R

public class ApproxExplainAction(
  public val strMessage: String = "",
  public val title: Int = 0,
  public val message: Int = 0,
  public val messageSub: String = ""
) : NavDirections {
  public override val actionId: Int = R.id.action_show_approx_explain

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putInt("title", this.title)
      result.putInt("message", this.message)
      result.putString("strMessage", this.strMessage)
      // The key is message_sub, not messageSub, so the receiving destination must read that
      // spelling.
      result.putString("message_sub", this.messageSub)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class.java != this::class.java) return false
    other as ApproxExplainAction
    if (this.title != other.title) return false
    if (this.message != other.message) return false
    if (this.strMessage != other.strMessage) return false
    if (this.messageSub != other.messageSub) return false
    return true
  }

  public override fun hashCode(): Int {
    // An Int hashes to itself, so title 1 and message 2 give 31*1+2=33 before the two strings are
    // folded in.
    var result = title.hashCode()
    result = 31 * result + message.hashCode()
    result = 31 * result + strMessage.hashCode()
    result = 31 * result + messageSub.hashCode()
    return result
  }

  public override fun toString(): String = "ActionShowApproxExplain(title=$title, message=$message, strMessage=$strMessage, messageSub=$messageSub)"
}
