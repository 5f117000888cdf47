package app.dialogs

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController

/**
 * The become-host cancel dialog's negative button: closes the dialog and leaves the screen that
 * showed it.
 */
class FilterClickListener(private val dialog: AlertDialog, private val navController: NavController) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        navController.popBackStack()
    }
}
