/*
 * Each call builds a new DelegatingAdapter holding two delegates made by bindingAdapterDelegate,
 * each from four objects passed in the same positional order.
 */
package app.ui.delegates

import callbacks.DelegatingAdapter

object AdapterDelegatesProvider : () -> DelegatingAdapter {

    override fun invoke(): DelegatingAdapter = DelegatingAdapter(
        app.ui.delegates.bindingAdapterDelegate(ViewBindingInflater, AmenitiesSubSectionFilter, ActionFilterToResult, ParentViewInflater22),
        app.ui.delegates.bindingAdapterDelegate(ApartmentBedsInflater, SleepingArrangementItemMatcher, ViewHolderInitializer, ParentViewInflaterTwo3),
    )

}
