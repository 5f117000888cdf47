package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.karta.R

/**
 * The app's NavController (the nav host of MainHomeActivity), or null while the fragment has no
 * activity.
 */
fun Fragment.getNavController(): NavController? =
    activity?.let { Navigation.findNavController(it, R.id.nav_host_fragment) }

/** Takes the action (or goes to the destination) with this id from the current screen. */
fun navigateTo(id: Int, navController: NavController) {
    navController.navigate(id)
}
