/*
 * Bind step that ignores its payload list and changes no views.
 */
package app.ui.delegates

object NoOpPayloadHandler : (List<Any>) -> Unit {

    override fun invoke(p1: List<Any>) {

    }
}
