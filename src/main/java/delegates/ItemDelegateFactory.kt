package delegates

import app.ui.delegates.ApartmentRuleInflater
import app.ui.delegates.HouseRuleMatcher
import app.ui.delegates.ListItemInflaterTwo
import app.ui.delegates.ViewBindingRegistrar
import app.ui.delegates.bindingAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.galrerio.rentals.refactor.data.AdapterEntity

/** The rows of a house-rules list: one line per rule, as in a listing's rules section. */
object ItemDelegateFactory {
    fun create(): AdapterDelegate<List<AdapterEntity>> =
        bindingAdapterDelegate(ApartmentRuleInflater, HouseRuleMatcher, ViewBindingRegistrar, ListItemInflaterTwo)
}
