/*
 * Takes any list and ignores it, returning Unit with no side effects.
 */
package app.ui.delegates

val noOpListConsumer: Function1<List<Any>, Unit> = { }
