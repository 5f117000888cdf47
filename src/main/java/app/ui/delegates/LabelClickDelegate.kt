package app.ui.delegates

import jd.b_2

class LabelClickDelegate constructor(private val label: String) : (b_2<*, *>) -> Unit {
    override fun invoke(p1: b_2<*, *>) {
        // Passes the same fixed label to AllotmentBedBinder for every row.
        p1.r(AllotmentBedBinder(p1, label))
    }
}
