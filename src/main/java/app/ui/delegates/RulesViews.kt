/*
 * Renames the rules section's binding fields by role, so the binder reads check-in, check-out,
 * groups and texts by what they show. The ids often differ from their roles: the show-more text is
 * priceText and the rules title is policyText.
 */
package app.ui.delegates

import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.databinding.CheckInRulesBinding
import io.galrerio.rentals.refactor.ui.view.CheckInRuleViewNew

// The rules section's views (CheckInRulesBinding2's ids) under the names RulesItemBinder gives them.
val CheckInRulesBinding.checkInView: CheckInRuleViewNew get() = checkInRuleView
val CheckInRulesBinding.checkOutView: CheckInRuleViewNew get() = checkOutRuleView
val CheckInRulesBinding.acknowledgeGroup: Group get() = ruleGroup
/**
 * A constraint Group sets the visibility of all the views it references. The additional rules text
 * is read through its own getter, apart from this group.
 */
val CheckInRulesBinding.additionalRulesGroup: Group get() = secondaryRuleGroup
val CheckInRulesBinding.additionalRulesText: TextView get() = titleText
val CheckInRulesBinding.cancellationGroup: Group get() = footerGroup
val CheckInRulesBinding.cancellationRefundableFlag: TextView get() = footerText
val CheckInRulesBinding.summaryText: TextView get() = checkInRuleText
val CheckInRulesBinding.rulesShowMore: TextView get() = priceText
val CheckInRulesBinding.rulesTitle: TextView get() = policyText
