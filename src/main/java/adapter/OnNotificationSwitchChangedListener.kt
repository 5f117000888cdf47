package adapter

/**
 * Told when a switch of a notification settings group is turned on or off: the group's code, the
 * switch's code and its new value.
 */
fun interface OnNotificationSwitchChangedListener {
    fun onSwitchChanged(codeCategory: String, codeType: String, newValue: Boolean)
}
