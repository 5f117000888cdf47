package navigation

import android.view.View
import androidx.navigation.findNavController

/**
 * Goes up from the screen this view is in, leaving [result] under [key] in the saved state of the
 * screen below, which reads it there when it shows again.
 */
fun View.navigateUpWithResult(result: Any?, key: String = "update") {
    val navController = findNavController()
    navController.previousBackStackEntry?.savedStateHandle?.set(key, result)
    navController.navigateUp()
}
