package app.apartment.nav

import android.view.View
import androidx.navigation.NavController

class NavigationClickListener constructor (
    private val navController: NavController,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Only action 0 calls q(). Action 1 and every other value call p().
        when (action) {
            0 -> {
                navController.q()
            }
            1 -> {
                navController.p()
            }
            else -> {
                navController.p()
            }
        }
    }
}
