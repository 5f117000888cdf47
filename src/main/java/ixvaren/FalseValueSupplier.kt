/*
 * Singleton no-argument function that returns the constant false on every call.
 */
package ixvaren

import kotlin.jvm.functions.Function0

internal object FalseValueSupplier : Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
