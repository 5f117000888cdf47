/*
 * Binds each holder with a new PayoutBindingDelegate built from holder.typed() and the fragment.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import io.galrerio.rentals.refactor.ui.fragment.profile.payout.ProfilePayoutFragment

class PayoutFragmentDelegate(
    fragment: ProfilePayoutFragment
) : Function1<AdapterViewHolder<*, *>, Unit> {
    /**
     * The fragment is stored only as a PayoutsListener, so the binding delegate sees just that
     * interface.
     */
    private val fragment: PayoutsListener = fragment

    override fun invoke(holder: AdapterViewHolder<*, *>) {
        holder.bind(PayoutBindingDelegate(holder.typed(), fragment))
    }
}
