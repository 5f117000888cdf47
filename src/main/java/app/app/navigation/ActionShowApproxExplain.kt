/*
 * Navigation action for action_show_approx_explain that packs a title and message resource id plus
 * two strings into a new Bundle; ids default to 0 and strings to empty.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionShowApproxExplain(
    val title: Int = 0,
    val message : Int = 0,
    val strMessage : String = "",
    val messageSub : String = "",
) : NavDirections {
    override val actionId: Int = com.karta.R.id.action_show_approx_explain

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("title", this.title)
        result.putInt("message", this.message)
        result.putString("strMessage", this.strMessage)
        // Stored under message_sub, not the property name.
        result.putString("message_sub", this.messageSub)
        return result
    }
}
