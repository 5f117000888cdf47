/*
 * A zero-argument callback that does nothing and returns Unit.
 */
package app.ui.delegates

val noOpAction: Function0<Unit> = { }
