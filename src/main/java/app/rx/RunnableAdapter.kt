/*
 * Lets a Kotlin lambda act as an Action, invoked on run().
 */
package app.rx

import app.util.functional.Action

class RunnableAdapter(
    val action: () -> Unit,
) : Action {

    override fun run() {
        action()
    }
}
