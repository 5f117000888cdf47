package app.ui.delegates

import io.galrerio.rentals.refactor.data.host.HostAdditionalRuleData

/** Matches a house rule the host wrote (the additional-rule row); the list and position are ignored. */
object HostAdditionalRuleFilter : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean = item is HostAdditionalRuleData
}
