/*
 * Accepts any list, including an empty one, and does nothing with it.
 */
package app.ui.delegates

val EmptyListConsumer: Function1<List<*>, Unit> = {
}
