package navdirections

import androidx.navigation.NavDirections
import app.listeners.ToLoginAction

/**
 * Where the bottom menu's third slot leads a guest who has not signed in: the login screen, as on
 * the home screen.
 */
fun menuSectionDirections(): NavDirections = ToLoginAction(0)
