package dialogs

import android.os.Bundle
import androidx.navigation.NavArgs

/** The 2023 titled message dialog's arguments: title and message as text, and whether the landing link shows. */
data class MessageDialogArgs(val title: String = "", val message: String = "", val showLanding: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MessageDialogArgs {
            bundle.setClassLoader(MessageDialogArgs::class.java.classLoader)
            return MessageDialogArgs(
                bundle.getString("title") ?: "",
                bundle.getString("message") ?: "",
                bundle.getBoolean("showLanding")
            )
        }
    }
}
