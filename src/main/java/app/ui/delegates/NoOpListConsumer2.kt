package app.ui.delegates

/**
 * Accepts a payload list and does nothing with it, for binds that need no work.
 */
object NoOpListConsumer2 : (List<Any>) -> Unit by (
  {}
)
