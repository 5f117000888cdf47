package app.ui.delegates

import jd.b_2

/**
 * Holds no state, so one shared instance serves every binding.
 */
object ItemAttachBinder : (b_2<*, *>) -> Unit {
    override fun invoke(binding: b_2<*, *>) {
        binding.r(ItemAttachListener(binding))
    }
}
