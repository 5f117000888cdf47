package profile.confirmphone

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/*
 * The back-stack reads of the phone confirmation's observers: the country list hands its choice to
 * this screen's entry, and the edit-profile flow hands the number back to the previous one.
 */
fun NavController.currentEntry(): NavBackStackEntry? = currentBackStackEntry

fun NavController.previousEntry(): NavBackStackEntry? = previousBackStackEntry

fun NavBackStackEntry.savedStateHandle(): SavedStateHandle = savedStateHandle

/** Takes [key] out of the handle, so that a value is handled once. */
fun <T> SavedStateHandle.d(key: String): T? = remove<T>(key)

/** Stores [value] under [key]. */
fun <T> SavedStateHandle.e(value: T?, key: String) = set(key, value)
