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
 * ApartmentRulesDelegate, ApartmentRulesInflater read.
 */
public final class ApartmentRulesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Group acknowledgeGroup;

  public final RecyclerView acknowledgeGroup2;

  public final Group additionalRulesGroup;

  public final TextView additionalRulesText;

  public final Group cancellationGroup;

  public final TextView showBookingConditions;

  public final TextView showMore;

  public final CheckInRuleViewNew2023 checkInView;

  public final CheckInRuleViewNew2023 checkOutView;

  public final Space divider;

  public final RecyclerView rulesRecycler;

  public final TextView rulesTitle;

  public final TextView showBookingConditions2;

  public final TextView showMore2;

  public final TextView conditionsButton;

  public ApartmentRulesBinding(ConstraintLayout rootView, Group acknowledgeGroup, RecyclerView acknowledgeGroup2, Group additionalRulesGroup, TextView additionalRulesText, Group cancellationGroup, TextView showBookingConditions, TextView showMore, CheckInRuleViewNew2023 checkInView, CheckInRuleViewNew2023 checkOutView, Space divider, RecyclerView rulesRecycler, TextView rulesTitle, TextView showBookingConditions2, TextView showMore2) {
    this.rootView = rootView;
    this.acknowledgeGroup = acknowledgeGroup;
    this.acknowledgeGroup2 = acknowledgeGroup2;
    this.additionalRulesGroup = additionalRulesGroup;
    this.additionalRulesText = additionalRulesText;
    this.cancellationGroup = cancellationGroup;
    this.showBookingConditions = showBookingConditions;
    this.showMore = showMore;
    this.checkInView = checkInView;
    this.checkOutView = checkOutView;
    this.divider = divider;
    this.rulesRecycler = rulesRecycler;
    this.rulesTitle = rulesTitle;
    this.showBookingConditions2 = showBookingConditions2;
    this.showMore2 = showMore2;
    this.conditionsButton = showBookingConditions;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
