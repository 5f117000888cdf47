package app.apartment.nav

import android.view.View
import e4.m_2

class NavigationClickListener constructor (
    private val navController: m_2,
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
