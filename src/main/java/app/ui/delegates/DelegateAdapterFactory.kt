package app.ui.delegates

/**
 * Each call builds a new adapter and delegate. Instances are never shared.
 */
object DelegateAdapterFactory: Function0<jf.a_2<*>> {
    override fun invoke(): jf.a_2<*> {
        return jf.a_2(
        jd.d_2(
            ExtraDelegateInflater,
            AmenityItemMatcher,
            ExtraDelegateBinder,
            ParentViewInflater5
        ))
    }
}
