package app.ui.delegates

/**
 * Passes a LandingStoryDelegate, built around this same holder, to holder.r.
 */
val ChatDelegateInitializer = { holder: jd.b_2<*, *> ->
    holder.r(
        LandingStoryDelegate(holder)
    )
}
