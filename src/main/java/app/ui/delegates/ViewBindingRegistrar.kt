package app.ui.delegates

import app.databinding.ApartmentHouseRuleBinding
import jd.b_2

class ViewBindingRegistrar : Function1<b_2<Nothing, ApartmentHouseRuleBinding>, Unit> {
    /**
     * No callback is taken, and each HouseRuleDelegate is built from the adapter alone.
     */
    override fun invoke(adapter: b_2<Nothing, ApartmentHouseRuleBinding>) {
        adapter.r(HouseRuleDelegate(adapter))
    }
}
