package dialogs

import androidx.navigation.NavDirections
import app.apartment.nav.ActionShowApproxExplain

/** Opens the titled message dialog: title and message are string resources (0 for none). */
class InfoDialogDirections private constructor() {
    companion object {
        fun actionToInfo(title: Int = 0, message: Int = 0, strMessage: String? = "", messageSub: String = ""): NavDirections =
            ActionShowApproxExplain(strMessage = strMessage ?: "", title = title, message = message, messageSub = messageSub)
    }
}
