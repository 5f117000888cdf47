/*
 * Holds the rules block of the listing page. It covers acknowledge, additional rules and
 * cancellation sections, check-in and check-out rule views, a Space divider, the rules list and
 * title, and two links. The constructor takes fifteen views and adds conditionsButton and
 * ruleButton as second names for two of them.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import io.galrerio.rentals.refactor.ui.view.CheckInRuleViewNew2023;

/**
 * View binding of adapter_apartment_details_rules2023: the views that ApartmentRulesBinder,
 * ApartmentRulesDelegate, ApartmentRulesInflater, rulesAdapterDelegate read, in the order
 * ApartmentRulesInflater passes them (acknowledge_list, cancellation_refundable_flag,
 * cancellation_text, rules_list, show_booking_conditions, show_more).
 */
public final class ApartmentRulesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * acknowledgeGroup and the other two Group fields are ConstraintLayout Groups. Setting a Group's
   * visibility shows or hides every view it references, so a whole section can be toggled with one
   * call.
   */
  public final Group acknowledgeGroup;

  public final RecyclerView acknowledgeRecycler;

  public final Group additionalRulesGroup;

  public final TextView additionalRulesText;

  public final Group cancellationGroup;

  public final TextView cancellationValue;

  public final TextView cpInfo;

  public final CheckInRuleViewNew2023 checkInView;

  public final CheckInRuleViewNew2023 checkOutView;

  /**
   * A Space draws nothing; this field only takes room in the layout.
   */
  public final Space divider;

  public final RecyclerView rulesRecycler;

  public final TextView rulesTitle;

  public final TextView showBookingConditions;

  public final TextView showMore;

  /** The booking-conditions link under ApartmentRulesDelegate's name. */
  public final TextView conditionsButton;

  /** The "show more" link of the additional rules under ApartmentRulesDelegate's name. */
  public final TextView ruleButton;

  /**
   * Arguments are stored unchanged with no lookups or null checks. The two alias fields are filled
   * last, from showBookingConditions and showMore.
   */
  public ApartmentRulesBinding(ConstraintLayout rootView, Group acknowledgeGroup, RecyclerView acknowledgeRecycler, Group additionalRulesGroup, TextView additionalRulesText, Group cancellationGroup, TextView cancellationValue, TextView cpInfo, CheckInRuleViewNew2023 checkInView, CheckInRuleViewNew2023 checkOutView, Space divider, RecyclerView rulesRecycler, TextView rulesTitle, TextView showBookingConditions, TextView showMore) {
    this.rootView = rootView;
    this.acknowledgeGroup = acknowledgeGroup;
    this.acknowledgeRecycler = acknowledgeRecycler;
    this.additionalRulesGroup = additionalRulesGroup;
    this.additionalRulesText = additionalRulesText;
    this.cancellationGroup = cancellationGroup;
    this.cancellationValue = cancellationValue;
    this.cpInfo = cpInfo;
    this.checkInView = checkInView;
    this.checkOutView = checkOutView;
    this.divider = divider;
    this.rulesRecycler = rulesRecycler;
    this.rulesTitle = rulesTitle;
    this.showBookingConditions = showBookingConditions;
    this.showMore = showMore;
    // Listeners set through either name land on the same view, and the last one set replaces the
    // earlier one.
    this.conditionsButton = showBookingConditions;
    this.ruleButton = showMore;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
