/*
 * Binds a check-in rules card from an ApartmentRulesDataItem, with two flags choosing between a
 * full, a compact and an additional-rules layout. It fills the check-in and check-out views, the
 * summary, the cancellation flag, the additional-rules text and two nested lists. Each bind builds
 * a new DelegatingAdapter for house rules and, when acknowledgements are shown, a second one for
 * them. Visibility is set in stages where later steps override earlier ones, so the order of the
 * blocks matters. The payload list passed to invoke is not read.
 */
package app.ui.delegates

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.DelegatingAdapter
import app.databinding.CheckInRulesBinding
import app.ui.setHtmlText
import views.setVisible
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.ApartmentRulesDataItem
import io.galrerio.rentals.refactor.data.listing.HotelType
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.ui.delegates.bindingAdapterDelegate as DslViewBindingListAdapterDelegate

class RulesItemBinder(
    private val binding: AdapterDelegateViewBindingViewHolder<ApartmentRulesDataItem, CheckInRulesBinding>,
    private val compact: Boolean,
    private val showAdditionalRules: Boolean,
) : (List<Any?>) -> Unit {
    override fun invoke(it: List<Any?>) {
        with(binding) {
            binding.checkInView.bindItem(item.checkIn)
            binding.checkOutView.bindItem(item.checkOut)

            // The check-in and check-out views are bound above but hidden for SUNHOTELS items and
            // itinerary items.
            binding.checkInView.setVisible(
                item.hotelType != HotelType.SUNHOTELS && !item.isItinerary,
            )
            binding.checkOutView.setVisible(
                item.hotelType != HotelType.SUNHOTELS && !item.isItinerary,
            )

            val adapter = DelegatingAdapter(
                DslViewBindingListAdapterDelegate(
                    ApartmentRuleInflater,
                    HouseRuleMatcher,
                    ViewBindingRegistrar,
                    ListItemInflaterTwo,
                ),
            )

            // Compact mode
            binding.cancellationRefundableFlag.setVisible(compact.not())

            // In compact mode the summary is cut to a single line ending in an ellipsis.
            if (compact) {
                binding.summaryText.setSingleLine()
                binding.summaryText.ellipsize = TextUtils.TruncateAt.END
            }
            // These settings are provisional: the additional-rules block and the acknowledge check
            // further down refine both groups.
            binding.additionalRulesGroup.setVisible(compact.not() && showAdditionalRules.not())
            binding.acknowledgeGroup.setVisible(compact.not() && showAdditionalRules.not())

            // With compact true and showAdditionalRules false, the title and show-more are
            // visible. With compact false and showAdditionalRules true, only show-more is visible.
            // With both false, both are hidden.
            binding.rulesTitle.setVisible(compact && showAdditionalRules.not())
            binding.rulesShowMore.setVisible(compact || showAdditionalRules)

            if (showAdditionalRules) {
                binding.rulesShowMore.setText(R.string.detail_additional_rules)
                // In additional-rules mode, show-more is hidden when there is no null-free,
                // non-blank text to open.
                if (item.additionRules.isNullOrBlank()) {
                    binding.rulesShowMore.setVisible(false)
                }
            }

            binding.summaryText.text = item.cpInfo

            // Refundable items get green "allowed" text; all other items get the main font colour
            // and "disallowed" text.
            if (compact.not()) {
                if (item.isRefundable) {
                    binding.cancellationRefundableFlag.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorGreen,
                        ),
                    )
                    binding.cancellationRefundableFlag.setText(R.string.detail_rules_cancellation_allowed)
                } else {
                    binding.cancellationRefundableFlag.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorFontMain,
                        ),
                    )
                    binding.cancellationRefundableFlag.setText(R.string.detail_rules_cancellation_disallowed)
                }
                binding.cancellationRefundableFlag.setVisible(true)
            }

            // Additional rules are shown inline only in full mode. Null or blank text hides the
            // group; for example, "  " counts as blank.
            if (compact.not() && showAdditionalRules.not()) {
                val additionalRules = item.additionRules
                if (additionalRules != null) {
                    binding.additionalRulesText.setHtmlText(additionalRules)
                    binding.additionalRulesGroup.setVisible(
                        additionalRules.isBlank().not(),
                    )
                } else {
                    binding.additionalRulesGroup.setVisible(false)
                }
            }

            // An empty rule list hides the list, but it still gets the adapter and an empty item
            // set.
            binding.amenityList.setVisible(item.rules.isNotEmpty())
            binding.amenityList.adapter = adapter
            binding.amenityList.layoutManager = LinearLayoutManager(binding.amenityList.context)
            adapter.setItems(item.rules)

            // Acknowledgements appear only in full mode with at least one entry, overriding the
            // earlier acknowledgeGroup setting.
            if (compact || showAdditionalRules || item.acknowledge.isEmpty()) {
                binding.acknowledgeGroup.setVisible(false)
            } else {
                binding.acknowledgeGroup.setVisible(true)
                val acknowledgeAdapter = DelegatingAdapter(
                    DslViewBindingListAdapterDelegate(
                        ApartmentRuleInflater2,
                        AcknowledgeItemPredicate,
                        EmptyDelegateSetup,
                        ParentViewInflaterAlt,
                    ),
                )
                acknowledgeAdapter.setItems(item.acknowledge)
                binding.ruleList.adapter = acknowledgeAdapter
                binding.ruleList.layoutManager = LinearLayoutManager(binding.ruleList.context)
            }

            // This runs last, so itinerary items lose the cancellation flag even after full mode
            // made it visible.
            if (item.isItinerary) {
                binding.cancellationGroup.setVisible(false)
                binding.cancellationRefundableFlag.setVisible(false)
            }
        }
    }
}
