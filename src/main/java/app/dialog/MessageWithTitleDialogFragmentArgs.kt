/*
 * Holds the arguments for the message-with-title dialog, all optional. The resource ids default to
 * 0 and the strings to empty. fromBundle uses these defaults for absent keys but throws when a
 * string key is present with a null value.
 */
package app.dialog

import android.os.Bundle
import androidx.navigation.NavArgs

data class MessageWithTitleDialogFragmentArgs(
    val title: Int = 0,
    val message: Int = 0,
    val strMessage: String,
    val messageSub: String = ""
) : NavArgs {

    /**
     * The no-argument constructor gives all defaults.
     */
    constructor() : this(strMessage = "")

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): MessageWithTitleDialogFragmentArgs {
            bundle.setClassLoader(MessageWithTitleDialogFragmentArgs::class.java.classLoader)
            return MessageWithTitleDialogFragmentArgs(
                title = if (bundle.containsKey("title")) bundle.getInt("title") else 0,
                message = if (bundle.containsKey("message")) bundle.getInt("message") else 0,
                strMessage = if (bundle.containsKey("strMessage")) {
                    bundle.getString("strMessage")
                        ?: throw IllegalArgumentException("Argument \"strMessage\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                messageSub = if (bundle.containsKey("message_sub")) {
                    bundle.getString("message_sub")
                        ?: throw IllegalArgumentException("Argument \"message_sub\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }
            )
        }
    }
}
