package app.ui.delegates

/** Receives the primary or secondary action of a property row. */
interface PropertyItemListener {
    fun onPrimaryActionClick(item: Any?)
    fun onSecondaryActionClick(item: Any?)
}
