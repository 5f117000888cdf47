package app.nav.actions

import h4.a_2
import kotlin.jvm.internal.FunctionAdapter

/**
 * Delegates b() to the wrapped function; equality depends only on that function.
 */
class FunctionBooleanWrapper(
    private val function: () -> Boolean,
    private val arity: Int
) : a_2.a_3, FunctionAdapter {
    override fun b(): Boolean {
        return function()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        //only adapters of the same interface wrapping an equal function are equal
        if (other !is a_2.a_3 || other !is FunctionAdapter) return false
        return function == other.getFunctionDelegate()
    }

    /**
     * Matches equals, which compares only the wrapped function.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
