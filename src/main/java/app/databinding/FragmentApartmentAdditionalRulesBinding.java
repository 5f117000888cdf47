/*
 * Binds the additional-rules screen and shares one set of view fields among several layout
 * variants, with layoutId telling which variant filled them. inflate() builds variant 0 from the
 * inflated layout, while the other constructors put views of other types into the same fields, so
 * a field's real type depends on layoutId. getRoot() picks the root per variant, and the getters
 * cast fields back to the types inflate() stores in them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.karta.R;

import io.galrerio.rentals.refactor.ui.view.LoadView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewBackButton2023;
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentHeaderView;
import io.galrerio.rentals.refactor.ui.view.calendar.CalendarView;

public final class FragmentApartmentAdditionalRulesBinding implements androidx.viewbinding.ViewBinding {
  // Tells which layout variant the stored views belong to.
  public final int layoutId;

  public final View apartHeader;

  public final View apartHeader2;

  public final View nestedScroll;

  public final View detailsText;

  public final ConstraintLayout root;

  public final View rulesText;

  public final View rulesText2;

  public FragmentApartmentAdditionalRulesBinding(View divider, ImageView image, LinearLayout layout,
      TextView title, TextView value, ConstraintLayout content, NestedScrollView scroll) {
    // Variant 1 puts its LinearLayout into apartHeader, which getRoot() returns for this variant
    // instead of root.
    this.layoutId = 1;
    this.apartHeader = layout;
    this.apartHeader2 = image;
    this.rulesText = title;
    this.detailsText = divider;
    this.nestedScroll = scroll;
    this.rulesText2 = value;
    this.root = content;
  }

  @Override
  public final View getRoot() {
    // Variant 1 returns apartHeader cast to LinearLayout; 2, 3 and any other value, including the
    // 0 set by inflate(), return the ConstraintLayout in root.
    switch (layoutId) {
      case 1:
        return (LinearLayout) apartHeader;
      case 2:
      case 3:
        return root;
      default:
        return root;
    }
  }

  public static FragmentApartmentAdditionalRulesBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Inflated without attaching to parent, so the caller adds getRoot() to a container itself.
    View root = inflater.inflate(R.layout.fragment_apartment_additional_rules, parent, false);
    int id;
    // Each step stores the ID it is about to look up, so a break leaves id naming the first view
    // not found; if apart is found but apart2 is not, the message names apart2 and the later
    // lookups are skipped.
    missingId: {
      id = R.id.additional_rules_text;
      TextView additionalRulesText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (additionalRulesText == null) {
        break missingId;
      }

      id = R.id.additional_rules_text2;
      TextView additionalRulesText2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (additionalRulesText2 == null) {
        break missingId;
      }

      id = R.id.apart;
      ApartmentHeaderView apart = (ApartmentHeaderView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (apart == null) {
        break missingId;
      }

      id = R.id.apart2;
      ApartmentHeaderView apart2 = (ApartmentHeaderView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (apart2 == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      ToolbarViewBackButton2023 toolbarView = (ToolbarViewBackButton2023) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Passes layoutId 0, so getRoot() falls to its default branch and returns root.
      return new FragmentApartmentAdditionalRulesBinding((ConstraintLayout) root,
          additionalRulesText, additionalRulesText2, apart, apart2, nested, toolbarView, 0);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public FragmentApartmentAdditionalRulesBinding(ConstraintLayout root, View rulesText,
      View rulesText2, FrameLayout apartHeader, ViewGroup apartHeader2, FrameLayout nestedScroll,
      ViewGroup detailsText, int layoutId) {
    this.layoutId = layoutId;
    this.root = root;
    this.rulesText = rulesText;
    this.rulesText2 = rulesText2;
    this.apartHeader = apartHeader;
    this.apartHeader2 = apartHeader2;
    this.nestedScroll = nestedScroll;
    this.detailsText = detailsText;
  }

  public FragmentApartmentAdditionalRulesBinding(ConstraintLayout root, CalendarView calendar,
      TextView title, ConstraintLayout content, LoadView loadView, MaterialButton button,
      ToolbarViewBackButton2023 toolbar) {
    // Variant 2 holds a calendar, a title, a content layout, a load view, a button and a toolbar
    // in fields named for other views.
    this.layoutId = 2;
    this.root = root;
    this.rulesText2 = calendar;
    this.rulesText = title;
    this.apartHeader = content;
    this.apartHeader2 = loadView;
    this.nestedScroll = button;
    this.detailsText = toolbar;
  }

  public FragmentApartmentAdditionalRulesBinding(ConstraintLayout root, Button button,
      ImageView image, TextView title, TextView subtitle, TextView text, View divider) {
    // Variant 3 holds a button, an image, three texts and a divider, and getRoot() returns root
    // for it.
    this.layoutId = 3;
    this.root = root;
    this.apartHeader = button;
    this.apartHeader2 = image;
    this.rulesText = title;
    this.rulesText2 = subtitle;
    this.nestedScroll = text;
    this.detailsText = divider;
  }

  public final ConstraintLayout getRootLayout() {
    return root;
  }
  /**
   * Each getter casts its field to the type inflate() stores there; on a variant whose field holds
   * another type, the cast throws ClassCastException.
   */
  public TextView getAdditionalRulesText() { return (TextView) rulesText; }
  public TextView getAdditionalRulesText2() { return (TextView) rulesText2; }
  public ApartmentHeaderView getApart() { return (ApartmentHeaderView) apartHeader; }
  public ApartmentHeaderView getApart2() { return (ApartmentHeaderView) apartHeader2; }
  public ToolbarViewBackButton2023 getToolbarView() { return (ToolbarViewBackButton2023) detailsText; }
}
