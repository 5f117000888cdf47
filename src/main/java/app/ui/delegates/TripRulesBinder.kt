/*
 * Binds the trip rules card. It fills a nested list with the item's rules, connects the cancel
 * button and shows a shadow for canceled trips. On every bind the nested list gets a new
 * DelegatingAdapter with one rule delegate and a new LinearLayoutManager, and then the rules are
 * submitted.
 */
package app.ui.delegates

import callbacks.DelegatingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.TripRulesBinding
import app.ui.ListSpacingDecoration
import io.galrerio.rentals.refactor.data.trip.TripRulesItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.ui.delegates.bindingAdapterDelegate as DslViewBindingListAdapterDelegate
import com.karta.R
import views.setVisible
import app.ui.delegates.ParentLayoutInflater as TripRuleParentInflater
import app.ui.delegates.ApartmentRuleInflater as TripRuleItemInflater
import app.ui.delegates.HouseRuleMatcher as TripRuleItemMatcher
import app.ui.delegates.ViewBindingRegistrar as TripRuleItemSetup

class TripRulesBinder(private val holder: AdapterDelegateViewBindingViewHolder<TripRulesItem, TripRulesBinding>, private val onCancelClick: () -> Unit) : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        // A new adapter on each bind means the nested list is rebuilt from scratch, so no list
        // state carries over from the previous item.
        val adapter = DelegatingAdapter(DslViewBindingListAdapterDelegate(
            TripRuleItemInflater,
            TripRuleItemMatcher,
            TripRuleItemSetup,
            TripRuleParentInflater
        ))

        holder.binding.rulesList.adapter = adapter
        holder.binding.rulesList.layoutManager =
            LinearLayoutManager(holder.binding.rulesList.context)

        // Decorations stay on the RecyclerView across binds, and this check keeps the spacing from
        // stacking. For example, a second bind sees a count of 1 and adds none.
        if (holder.binding.rulesList.itemDecorationCount == 0) {
            holder.binding.rulesList.addItemDecoration(
                ListSpacingDecoration(holder.binding.rulesList.context.resources.getDimension(R.dimen.activity_vertical_margin_hyper_small).toInt())
            )
        }

        adapter.submit(holder.item.rules)

        holder.binding.cancelButton.apply {
            setOnClickListener { onCancelClick() }
        }
        // The shadow is shown only for canceled trips
        if (holder.item.status == "canceled") {
            holder.binding.shadow.setVisible(true)
        } else {
            // This branch matters for recycled holders, because it hides a shadow left visible by
            // a canceled trip.
            holder.binding.shadow.setVisible(false)
        }
    }
}
