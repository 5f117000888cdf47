/*
 * Builds a new DelegatingAdapter on every call. It combines two delegates, each made by
 * bindingAdapterDelegate from four objects imported from app.ui.delegates, with the parts in the
 * same slots.
 */
package app.ui.apartment

import app.ui.delegates.ParentLayoutInflater as AmenitiesLayoutInflater
import app.ui.delegates.AmenitiesSubSectionFilter
import app.ui.delegates.ApartmentBedsInflater
import app.ui.delegates.SingletonDelegateRegistrar
import app.ui.delegates.SleepingArrangementItemMatcher
import app.ui.delegates.ParentLayoutInflater as SleepingArrangementLayoutInflater
import app.ui.delegates.ViewBindingInflater
import app.ui.delegates.ViewHolderInitializer
import app.ui.delegates.bindingAdapterDelegate as DslViewBindingListAdapterDelegate
import callbacks.DelegatingAdapter

internal object TableSpecFactory : () -> DelegatingAdapter {
    override fun invoke(): DelegatingAdapter {
        // The first delegate pairs ViewBindingInflater and AmenitiesSubSectionFilter with
        // SingletonDelegateRegistrar. Its last slot holds ParentLayoutInflater, imported under the
        // alias AmenitiesLayoutInflater.
        val f1 = DslViewBindingListAdapterDelegate(
            ViewBindingInflater,
            AmenitiesSubSectionFilter,
            SingletonDelegateRegistrar,
            AmenitiesLayoutInflater)
        // The second delegate uses ApartmentBedsInflater, SleepingArrangementItemMatcher and
        // ViewHolderInitializer. Its last slot is ParentLayoutInflater again, under another alias,
        // so both delegates share that one object.
        val f2 = DslViewBindingListAdapterDelegate(
            ApartmentBedsInflater,
            SleepingArrangementItemMatcher,
            ViewHolderInitializer,
            SleepingArrangementLayoutInflater)
        val delegatingAdapter = DelegatingAdapter(f1, f2)
        return delegatingAdapter
    }
}
