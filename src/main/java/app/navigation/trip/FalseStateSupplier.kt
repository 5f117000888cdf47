/*
 * Singleton no-argument function object. Each call to invoke returns the Boolean false.
 */
package app.navigation.trip

import kotlin.jvm.internal.Lambda

object FalseStateSupplier : Function0<Any?>, Lambda<Any?>(0) {

    override fun invoke(): Any {
        return false
    }
}
