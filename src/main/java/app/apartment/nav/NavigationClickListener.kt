/*
 * Click listener bound to one NavController. It ignores the clicked view and branches on the
 * action code, and its branches for 0, 1 and all other codes do the same thing.
 */
package app.apartment.nav

import android.view.View
import androidx.navigation.NavController

class NavigationClickListener constructor (
    private val navController: NavController,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Every action pops the back stack.
        when (action) {
            0 -> {
                // popBackStack reports whether anything was popped; that result is dropped, so a
                // click on an empty stack has no visible effect.
                navController.popBackStack()
            }
            1 -> {
                navController.popBackStack()
            }
            else -> {
                navController.popBackStack()
            }
        }
    }
}
