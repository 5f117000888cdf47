/*
 * A bind action that does nothing, whatever payload list it is given.
 */
package app.ui.delegates

object IgnoreListAction : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        // No-op
    }
}
