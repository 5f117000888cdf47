package app.ui.delegates

import jd.b_2

class ActionClickDelegate constructor(private val onTap: (() -> Unit)) : (b_2<*, *>) -> Unit {
    override fun invoke(p1: b_2<*, *>) {
        // Hands the tap callback to TripRulesBinder for this row.
        p1.r(TripRulesBinder(p1, onTap))
    }
}
