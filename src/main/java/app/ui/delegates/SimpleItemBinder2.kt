package app.ui.delegates

import jd.b_2

/**
 * Holds no state, so a single object serves every binding.
 */
object SimpleItemBinder2: (b_2<*, *>)->Unit {
    override fun invoke(binding: b_2<*, *>) {
        binding.r(TripSpecialInfoDelegate(binding))
    }
}
