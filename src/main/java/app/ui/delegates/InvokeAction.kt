/*
 * Calling the wrapper runs the wrapped action, once per call.
 */
package app.ui.delegates

class InvokeAction(
    val action: () -> Unit
) : () -> Unit {

    override fun invoke() {
        action()
    }
}
