/*
 * Directions to the explain dialog, passing a title and message resource id plus two message
 * strings. Any value not supplied falls back to its constructor default.
 */
package app.calendar.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R

data class ToDialogExplain(
    val title: Int = 0,
    val message: Int = 0,
    val strMessage: String = "",
    val messageSub: String = ""
) : NavDirections {
    public override val actionId: Int = R.id.to_dialog_explain

    public override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            result.putInt("title", this.title)
            result.putInt("message", this.message)
            result.putString("strMessage", this.strMessage)
            // The key here is message_sub, not the property name messageSub, so the receiving side
            // must read it under message_sub.
            result.putString("message_sub", this.messageSub)
            return result
        }
}
