/*
 * Singleton Function0 whose invoke returns false each time and holds no state.
 */
package app.navigation

internal object AlwaysFalseProvider : Function0<Boolean> {
    override fun invoke(): Boolean = false
}
