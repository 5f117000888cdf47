package app.calendar.nav

import h4.a_2
import kotlin.jvm.internal.FunctionAdapter

// Wraps a Kotlin lambda as the listener interface; equality and hash follow the wrapped function.
class ProxyFunction(val function: () -> Boolean, val arity: Int) : a_2.a_3, FunctionAdapter {
    override fun b(): Boolean {
        return function.invoke()
    }

    /**
     * Matches any listener adapter whose delegate equals this function; hashCode uses that same
     * function, so equal wrappers hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is a_2.a_3 && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
