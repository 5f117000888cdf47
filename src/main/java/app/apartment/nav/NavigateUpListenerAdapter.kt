/*
 * Wraps a Boolean-returning lambda as an AppBarConfiguration.OnNavigateUpListener and returns its
 * result on navigate-up. Equality and hashCode follow the wrapped function only, so index plays no
 * part, and adapters over one function with different index values are equal.
 */
package app.apartment.nav

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

class NavigateUpListenerAdapter(
    private val function: () -> Boolean,
    val index: Int
) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    override fun onNavigateUp(): Boolean {
        return function.invoke()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return other != null && other is AppBarConfiguration.OnNavigateUpListener && (other is FunctionAdapter && function == other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
