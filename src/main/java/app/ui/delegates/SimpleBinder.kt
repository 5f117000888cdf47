package app.ui.delegates

import jd.b_2

object SimpleBinderPhoto : (b_2<*, *>) -> Unit {
    /**
     * Works for holders of any item and binding type.
     */
    override fun invoke(holder: b_2<*, *>) {
        holder.r(TripReceiptHeaderBinder2(holder))
    }
}
