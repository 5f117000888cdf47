package app.ui.delegates

import jd.b_2

class ToggleDelegate : (Any?) -> Unit {
    /**
     * This is always true, so every BedItemBinder built here is enabled.
     */
    private val enabled = true

    override fun invoke(holder: Any?) {
        (holder as b_2<*, *>).r(BedItemBinder(holder, enabled))
    }
}
