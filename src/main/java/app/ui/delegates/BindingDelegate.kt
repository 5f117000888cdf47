package app.ui.delegates

import jd.b_2

object BindingDelegate : (Any?) -> Unit {

    /**
     * Any holder that is not a b_2, including null, throws on the cast.
     */
    override fun invoke(holder: Any?) {
        (holder as b_2<*, *>).r(TripReviewBinder(holder))
    }
}
