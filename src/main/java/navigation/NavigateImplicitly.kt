package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator

/**
 * Opens the screen whose arguments class is [T] (the graph's destination of that class without
 * "Args"), with the arguments [args] gives, without an action. Nothing opens while the graph holds
 * no such screen.
 */
inline fun <reified T : NavArgs> Fragment.navigateImplicitly(args: () -> Bundle) {
    val navController = getNavController() ?: return
    val destination = findScreen(navController.graph, T::class.java.name.removeSuffix("Args")) ?: return
    navController.navigate(destination.id, args())
}

/** The destination of [graph] (or of a graph in it) that shows the fragment class [className]. */
fun findScreen(graph: NavGraph, className: String): NavDestination? {
    for (destination in graph) {
        if (destination is FragmentNavigator.Destination && destination.className == className) return destination
        if (destination is NavGraph) findScreen(destination, className)?.let { return it }
    }
    return null
}
