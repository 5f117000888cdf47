/*
 * Describes one navigation action, identified by R.id.action_show_approx_explain, that carries two
 * resource ids and two strings. Each read of arguments builds a new Bundle from those four values.
 * Equality, hashing and toString all use the same four values, so two instances holding equal
 * values count as the same action.
 */
package app.apartment.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R

class ActionShowApproxExplain (

    val strMessage: String = "",
    val title: Int = 0,
    val message: Int = 0,
    val messageSub: String = ""
) : NavDirections {

    override val actionId: Int = R.id.action_show_approx_explain
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("title", this.title)
            result.putInt("message", this.message)
            result.putString("strMessage", this.strMessage)
            // The bundle key is message_sub, with an underscore, although the property is
            // messageSub; code that reads this bundle has to use that key.
            result.putString("message_sub", this.messageSub)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionShowApproxExplain) return false
        if (title != other.title) return false
        if (message != other.message) return false
        if (strMessage != other.strMessage) return false
        if (messageSub != other.messageSub) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from title and folds in each later field by multiplying by 31; for
        // example, title 1 and message 2 give 1 * 31 + 2 = 33 before the two string hashes are
        // added.
        var result = title
        result = result * 31 + message
        result = result * 31 + strMessage.hashCode()
        result = result * 31 + messageSub.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionShowApproxExplain(title=$title, message=$message, strMessage=$strMessage, " +
                "messageSub=$messageSub)"
    }
}
