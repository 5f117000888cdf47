package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to a navigate-up listener; two adapters are equal when they wrap the same function.
 */
class PredicateWrapper(val predicate: Function0<Boolean>, val kind : Int)
    : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {

    override fun onNavigateUp() = predicate.invoke()

    /**
     * Any listener that is also a FunctionAdapter over the same function counts as equal. kind is
     * ignored.
     */
    override fun equals(other: Any?) =
        (other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter) &&
                predicate == (other as FunctionAdapter).functionDelegate

    /**
     * Uses only predicate, matching equals.
     */
    override fun hashCode() = predicate.hashCode()

    override fun getFunctionDelegate(): Function<*> = predicate

}
