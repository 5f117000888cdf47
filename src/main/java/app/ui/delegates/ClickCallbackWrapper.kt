/*
 * Adapts a stored no-argument callback so that each invoke forwards straight to it.
 */
package app.ui.delegates

class ClickCallbackWrapper(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
