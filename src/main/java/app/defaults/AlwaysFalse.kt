/*
 * A shared function object that answers false to every call.
 */
package app.defaults

class AlwaysFalse : () -> Boolean {
    companion object {
        @JvmField
        val DEFAULT = AlwaysFalse()
    }

    override fun invoke(): Boolean = false
}
