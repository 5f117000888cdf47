package app.ui.apartment

import app.ui.delegates.AmenitiesLayoutInflater
import app.ui.delegates.AmenitiesSubSectionFilter
import app.ui.delegates.ApartmentBedsInflater
import app.ui.delegates.SingletonDelegateRegistrar
import app.ui.delegates.SleepingArrangementItemMatcher
import app.ui.delegates.SleepingArrangementLayoutInflater
import app.ui.delegates.ViewBindingInflater
import app.ui.delegates.ViewHolderInitializer
import jd.d_2
import callbacks.a_2

/**
 * Each call builds a new a_2 from two d_2 values: f1 takes the amenities objects and f2 the
 * sleeping-arrangement objects, in that argument order.
 */
internal object TableSpecFactory : () -> a_2 {
    override fun invoke(): a_2 {
        val f1 = d_2(
            ViewBindingInflater,
            AmenitiesSubSectionFilter,
            SingletonDelegateRegistrar,
            AmenitiesLayoutInflater)
        val f2 = d_2(
            ApartmentBedsInflater,
            SleepingArrangementItemMatcher,
            ViewHolderInitializer,
            SleepingArrangementLayoutInflater)
        val delegatingAdapter = a_2(f1, f2)
        return delegatingAdapter
    }
}
