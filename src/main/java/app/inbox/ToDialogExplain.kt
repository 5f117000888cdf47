/*
 * Directions for to_dialog_explain that pass a title and a message as int ids, plus two strings.
 * Every read of arguments copies all four values into a new Bundle with no type checks.
 */
package app.inbox

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R.id as ViewIds

class ToDialogExplain(
  val strMessage: String,
  val title: Int,
  val message: Int,
  val messageSub: String,
) : NavDirections {
  /**
   * The no-argument constructor sets both ints to 0 and both strings to empty.
   */
  constructor() : this(strMessage = "", title = 0, message = 0, messageSub = "")
  override val actionId: Int = ViewIds.to_dialog_explain

  override val arguments: Bundle
    get() = Bundle().apply {
    putInt("title", this@ToDialogExplain.title)
    putInt("message", this@ToDialogExplain.message)
    putString("strMessage", this@ToDialogExplain.strMessage)
    // The key is message_sub, not the property name messageSub, so the receiver must read the
    // value under this spelling.
    putString("message_sub", this@ToDialogExplain.messageSub)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToDialogExplain) return false

    if (title != other.title) return false
    if (message != other.message) return false
    if (strMessage != other.strMessage) return false
    if (messageSub != other.messageSub) return false

    return true
  }

  override fun hashCode(): Int {
    var result = title
    result = 31 * result + message
    result = 31 * result + strMessage.hashCode()
    result = 31 * result + messageSub.hashCode()
    return result
  }

  override fun toString(): String =
      "ToDialogExplain(title=$title, message=$message, strMessage=$strMessage, messageSub=$messageSub)"
}
