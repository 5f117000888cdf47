/*
 * Singleton Function0 whose invoke takes no input and returns false on every call.
 */
package app.navigation.trip

import kotlin.jvm.internal.Lambda

object FalseSupplier : Function0<Any?>, Lambda<Any?>(0) {

    override fun invoke(): Any {
        return false
    }
}
