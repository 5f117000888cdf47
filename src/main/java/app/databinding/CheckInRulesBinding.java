/*
 * Declares the abstract data-binding base for a check-in rules screen. It holds twelve child views
 * that a subclass passes in once through the constructor. It adds no behaviour of its own beyond
 * what ViewDataBinding provides.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.galrerio.rentals.refactor.ui.view.CheckInRuleViewNew;

public abstract class CheckInRulesBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public final RecyclerView amenityList;

    public final TextView checkInRuleText;
    public final CheckInRuleViewNew checkInRuleView;
    public final CheckInRuleViewNew checkOutRuleView;

    public final Group footerGroup;
    public final TextView footerText;
    public final Group ruleGroup;
    public final RecyclerView ruleList;

    public final Group secondaryRuleGroup;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView policyText;

    /**
     * Parameters come in a different order from the field declarations, so a subclass must match
     * this signature and not the field list. For example, titleText is the fourth view after
     * component and root.
     */
    public CheckInRulesBinding(Object component,
                              View root,
                              Group ruleGroup,
                              RecyclerView ruleList,
                              Group secondaryRuleGroup,
                              TextView titleText,
                              Group footerGroup,
                              TextView footerText,
                              TextView checkInRuleText,
                              CheckInRuleViewNew checkInRuleView,
                              CheckInRuleViewNew checkOutRuleView,
                              RecyclerView amenityList,
                               TextView priceText,
                               TextView policyText) {

        // The final 0 tells ViewDataBinding there are no observed local fields, so no field-change
        // tracking is set up for this binding.
        super(component, root, 0);

        this.ruleGroup = ruleGroup;
        this.ruleList = ruleList;
        this.secondaryRuleGroup = secondaryRuleGroup;
        this.titleText = titleText;
        this.footerGroup = footerGroup;
        this.footerText = footerText;
        this.checkInRuleText = checkInRuleText;
        this.checkInRuleView = checkInRuleView;
        this.checkOutRuleView = checkOutRuleView;
        this.amenityList = amenityList;
        this.priceText = priceText;
        this.policyText = policyText;
    }
}
