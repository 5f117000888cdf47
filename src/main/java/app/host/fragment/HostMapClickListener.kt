/*
 * Click listener that saves true under "scroll to map" through the fragment's nav controller and
 * then pops the back stack. Index 0 and every other index take identical steps. A null
 * navController skips both steps.
 */
package app.host.fragment

import android.view.View
import app.media2.putSavedValue
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostMapFullScreenFragment

internal class HostMapClickListener(val fragment: HostMapFullScreenFragment, val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                fragment.navController?.putSavedValue("scroll to map", true)
                fragment.navController?.popBackStack()
            }
            else -> {
                fragment.navController?.putSavedValue("scroll to map", true)
                fragment.navController?.popBackStack()
            }

        }
    }
}
