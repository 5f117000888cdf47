package app.ui.delegates

import callbacks.DelegatingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.TripRulesBinding
import app.ui.ListSpacingDecoration
import io.galrerio.rentals.refactor.data.trip.TripRulesItem
import jd.b_2
import jd.d_2
import com.karta.R
import views.setVisible

class TripRulesBinder(private val holder: b_2<TripRulesItem, TripRulesBinding>, private val onCancelClick: () -> Unit) : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        // Each invoke builds a new adapter and layout manager, replacing the ones already set on
        // rulesList.
        val adapter = DelegatingAdapter(d_2(
            TripRuleItemInflater,
            TripRuleItemMatcher,
            TripRuleItemSetup,
            TripRuleParentInflater
        ))

        holder.z.rulesList.adapter = adapter
        holder.z.rulesList.layoutManager =
            LinearLayoutManager(holder.z.rulesList.context)

        // getDimension returns pixels as a float, and toInt truncates it, e.g. 4.5 becomes 4.
        holder.z.rulesList.addItemDecoration(
            ListSpacingDecoration(holder.z.rulesList.context.resources.getDimension(R.dimen.activity_vertical_margin_hyper_small).toInt())
        )

        // The rules are handed over only after the adapter is attached to rulesList.
        adapter.n(holder.s().rules)

        holder.z.cancelButton.apply {
            setOnClickListener { onCancelClick() }
        }
        // The shadow is shown only for canceled trips
        if (holder.s().status == "canceled") {
            holder.z.shadow.setVisible(true)
        } else {
            holder.z.shadow.setVisible(false)
        }
    }
}
