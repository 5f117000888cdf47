/*
 * Forwards any Number to an Int callback, truncating fractions, so 2.9 arrives as 2.
 */
package app.ui.delegates

class IntCallbackWrapper(
    private val onIntChanged: (Int) -> Unit
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        onIntChanged((value as Number).toInt())
    }
}
