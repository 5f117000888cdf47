/*
 * Builds a new ListDelegationAdapter with one delegate from bindingAdapterDelegate. It passes
 * AmenityViewBinder under its ExtraDelegateInflater alias, together with AmenityItemMatcher,
 * ExtraDelegateBinder and ParentViewInflater5, and each call returns a fresh adapter.
 */
package app.ui.delegates
import app.ui.delegates.AmenityViewBinder as ExtraDelegateInflater

object DelegateAdapterFactory: Function0<com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter<List<io.galrerio.rentals.refactor.data.AdapterEntity>>> {
    override fun invoke(): com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter<List<io.galrerio.rentals.refactor.data.AdapterEntity>> {
        return com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter(
        app.ui.delegates.bindingAdapterDelegate(
            ExtraDelegateInflater,
            AmenityItemMatcher,
            ExtraDelegateBinder,
            ParentViewInflater5
        ))
    }
}
