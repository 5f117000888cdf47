package app.ui.delegates

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.DelegatingAdapter
import app.databinding.CheckInRulesBinding
import app.ui.setHtmlText
import app.views.setVisible
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.ApartmentRulesDataItem
import io.galrerio.rentals.refactor.data.listing.HotelType
import jd.b_2
import jd.d_2

class RulesItemBinder(
    private val binding: b_2<ApartmentRulesDataItem, CheckInRulesBinding>,
    private val compact: Boolean,
    private val showAdditionalRules: Boolean,
) : (MutableList<Any?>) -> Unit {
    /**
     * The list argument is ignored, and all values come from binding.
     */
    override fun invoke(it: MutableList<Any?>) {
        with(binding) {
            z.checkInView.bindItem(s().checkIn)
            z.checkOutView.bindItem(s().checkOut)

            // Check-in and check-out views are hidden for SUNHOTELS hotels and for itineraries.
            z.checkInView.setVisible(
                s().hotelType != HotelType.SUNHOTELS && !s().isItinerary,
            )
            z.checkOutView.setVisible(
                s().hotelType != HotelType.SUNHOTELS && !s().isItinerary,
            )

            // A new adapter is built on every call, replacing the one already set on amenityList.
            val adapter = DelegatingAdapter(
                d_2(
                    ApartmentRuleInflater,
                    HouseRuleMatcher.instance,
                    ViewBindingRegistrar,
                    ListItemInflaterTwo,
                ),
            )

            // Compact mode
            z.cancellationRefundableFlag.setVisible(compact.not())

            if (compact) {
                z.summaryText.setSingleLine()
                z.summaryText.ellipsize = TextUtils.TruncateAt.END
            }
            // These visibilities are provisional. The blocks below may hide both groups again
            // based on the data.
            z.additionalRulesGroup.setVisible(compact.not() && showAdditionalRules.not())
            z.acknowledgeGroup.setVisible(compact.not() && showAdditionalRules.not())

            z.rulesTitle.setVisible(compact && showAdditionalRules.not())
            // Visible in compact or additional-rules mode, but hidden below when additionRules is
            // null or blank.
            z.rulesShowMore.setVisible(compact || showAdditionalRules)

            if (showAdditionalRules) {
                z.rulesShowMore.setText(R.string.detail_additional_rules)
                if (s().additionRules.isNullOrBlank()) {
                    z.rulesShowMore.setVisible(false)
                }
            }

            z.summaryText.text = s().cpInfo

            // Only in full mode is the flag coloured and shown: green when refundable, main font
            // colour otherwise.
            if (compact.not()) {
                if (s().isRefundable) {
                    z.cancellationRefundableFlag.setTextColor(
                        ContextCompat.getColor(
                            v,
                            R.color.colorGreen,
                        ),
                    )
                    z.cancellationRefundableFlag.setText(R.string.detail_rules_cancellation_allowed)
                } else {
                    z.cancellationRefundableFlag.setTextColor(
                        ContextCompat.getColor(
                            v,
                            R.color.colorFontMain,
                        ),
                    )
                    z.cancellationRefundableFlag.setText(R.string.detail_rules_cancellation_disallowed)
                }
                z.cancellationRefundableFlag.setVisible(true)
            }

            // Additional rules render inline only when neither compact nor additional-rules mode
            // is on.
            if (compact.not() && showAdditionalRules.not()) {
                val additionalRules = s().additionRules
                // A null or blank value, such as "  ", leaves the group hidden.
                if (additionalRules != null) {
                    z.additionalRulesText.setHtmlText(additionalRules)
                    z.additionalRulesGroup.setVisible(
                        additionalRules.isBlank().not(),
                    )
                } else {
                    z.additionalRulesGroup.setVisible(false)
                }
            }

            z.amenityList.setVisible(s().rules.isNotEmpty())
            z.amenityList.adapter = adapter
            z.amenityList.layoutManager = LinearLayoutManager(z.amenityList.context)
            adapter.n(s().rules)

            // Acknowledgements show only in full mode with a non-empty list. Otherwise ruleList
            // keeps whatever adapter it had.
            if (compact || showAdditionalRules || s().acknowledge.isEmpty()) {
                z.acknowledgeGroup.setVisible(false)
            } else {
                z.acknowledgeGroup.setVisible(true)
                val acknowledgeAdapter = DelegatingAdapter(
                    d_2(
                        ApartmentRuleInflater2,
                        AcknowledgeItemPredicate.instance,
                        EmptyDelegateSetup,
                        ParentViewInflaterAlt,
                    ),
                )
                acknowledgeAdapter.n(s().acknowledge)
                z.ruleList.adapter = acknowledgeAdapter
                z.ruleList.layoutManager = LinearLayoutManager(z.ruleList.context)
            }

            // Runs last, so itineraries hide the cancellation section even after the refundable
            // flag was shown above.
            if (s().isItinerary) {
                z.cancellationGroup.setVisible(false)
                z.cancellationRefundableFlag.setVisible(false)
            }
        }
    }
}
