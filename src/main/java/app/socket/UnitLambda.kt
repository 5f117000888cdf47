/*
 * A callback that does nothing when invoked.
 */
package app.socket

internal object UnitLambda : () -> Unit {
    override fun invoke() {}
}
