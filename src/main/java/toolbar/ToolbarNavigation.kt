package toolbar

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

/** Ties a screen's toolbar (title, up arrow) to the nav controller. */
object ToolbarNavigation {
    fun setup(toolbar: Toolbar, navController: NavController, configuration: AppBarConfiguration) =
        NavigationUI.setupWithNavController(toolbar, navController, configuration)
}
