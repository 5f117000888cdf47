package app.ui.delegates

import callbacks.DelegatingAdapter

object AdapterDelegatesProvider : () -> DelegatingAdapter {

    /**
     * Builds a new DelegatingAdapter on every call, so lists never share one.
     */
    override fun invoke(): DelegatingAdapter = DelegatingAdapter(
        jd.d_2(ViewBindingInflater, AmenitiesSubSectionFilter, ActionFilterToResult, ParentViewInflater22),
        jd.d_2(ApartmentBedsInflater, SleepingArrangementItemMatcher, ViewHolderInitializer, ParentViewInflaterTwo3),
    )

}
