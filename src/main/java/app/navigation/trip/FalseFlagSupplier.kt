/*
 * Stateless singleton zero-argument function whose invoke returns false, boxed as Any, on every
 * call.
 */
package app.navigation.trip

import kotlin.jvm.internal.Lambda

object FalseFlagSupplier : Function0<Any?>, Lambda<Any?>(0) {

    override fun invoke(): Any {
        return false
    }
}
