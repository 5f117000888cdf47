package app.nav.actions

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

/**
 * Delegates onNavigateUp() to the wrapped function; equality depends only on that function.
 */
class FunctionBooleanWrapper(
    private val function: () -> Boolean,
    private val arity: Int
) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    override fun onNavigateUp(): Boolean {
        return function()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        //only adapters of the same interface wrapping an equal function are equal
        if (other !is AppBarConfiguration.OnNavigateUpListener || other !is FunctionAdapter) return false
        return function == other.getFunctionDelegate()
    }

    /**
     * Matches equals, which compares only the wrapped function.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
