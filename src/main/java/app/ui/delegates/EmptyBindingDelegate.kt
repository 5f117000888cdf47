package app.ui.delegates

import jd.b_2

/**
 * Passes a new RefundableConditionBinder built on the same holder to it.r and keeps no state of
 * its own.
 */
internal object EmptyBindingDelegate : Function1<b_2<*, *>, Unit> {
    override fun invoke(
        it: b_2<*, *>,
    ) { it.r(RefundableConditionBinder(it)) }
}
