package app.host.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R

/**
 * Navigation action to the bottom select dialog (BottomSelectDialogFragmentArgs reads the same keys):
 * the list type, the dialog title and the id selected at the start ("" for none).
 */
data class ToSelectDialogDirections(
    val dialogType: Int,
    val dialogTitle: String,
    val dialogDefaultId: String = ""
) : NavDirections {
    override val actionId: Int = R.id.toSelectDialog

    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("dialogType", dialogType)
            putString("dialogTitle", dialogTitle)
            putString("dialogDefaultId", dialogDefaultId)
        }
}

/** The same action under the name the host contact screen's click hub uses. */
typealias DialogEvent = ToSelectDialogDirections
