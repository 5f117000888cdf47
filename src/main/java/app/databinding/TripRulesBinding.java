/*
 * Holds the root ConstraintLayout and three child views of the rule-list layout in final fields
 * that the constructor sets once, so callers reach each view directly without looking it up.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of adapter_trip_rules_item: the views that TripRulesBinder, TripRulesItemInflater
 * read.
 */
public final class TripRulesBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which is the ViewBinding accessor for the
   * outermost view.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton cancelButton;

  public final View shadow;

  public final RecyclerView rulesList;

  public TripRulesBinding(ConstraintLayout rootView, MaterialButton cancelButton, View shadow, RecyclerView rulesList) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.shadow = shadow;
    this.rulesList = rulesList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
