package directions

import androidx.navigation.NavDirections
import dialogs.InfoDialogDirections

/**
 * The titled message dialog: [id] is the title, [contentCalculation] the message resource (0 for
 * none), [content] a message text and [content2] the line under it.
 */
fun infoDialogDirections(id: Int, content: String? = "", content2: String = "", contentCalculation: Int = 0): NavDirections =
    InfoDialogDirections.actionToInfo(title = id, message = contentCalculation, strMessage = content, messageSub = content2)
