package app.ui.delegates

import jd.b_2

/**
 * Passes the shared NoOpPayloadHandler object to it.r and allocates nothing per holder.
 */
internal object ExtraClickDelegate : Function1<b_2<*, *>, Unit> {
    override fun invoke(
        it: b_2<*, *>,
    ) { it.r(NoOpPayloadHandler) }
}
