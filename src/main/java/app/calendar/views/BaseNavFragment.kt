/*
 * Lazily finds the NavController of the home_root_fragment host in the hosting activity, or null
 * without one.
 */
package app.calendar.views

import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.karta.R

abstract class BaseNavFragment : BaseFragment() {
    private val rootNavController: NavController? by lazy {
        activity?.let { Navigation.findNavController(it, R.id.home_root_fragment) }
    }
}
