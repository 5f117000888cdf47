package app.media2

import androidx.navigation.NavController

/** [NavController.putSavedValue] in the form its callers use: the controller first. */
inline fun <reified T> putSavedValue(navController: NavController, key: String, value: T) =
    navController.putSavedValue(key, value)
