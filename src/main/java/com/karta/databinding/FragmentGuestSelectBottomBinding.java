/*
 * Resolves the guest selection sheet's eight child views under a LinearLayout root. The sheet has
 * two different counter widget types, a child-age list container with its RecyclerView, an
 * add-child text and a confirm button. inflate creates the layout and passes it to bind; bind can
 * also be called directly on a root that already exists. The lookups run in declaration order. The
 * first missing id ends binding with a NullPointerException naming it, so a partly bound object is
 * never returned.
 */
package com.karta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;
import io.galrerio.rentals.refactor.ui.view.CounterView2023;
import io.galrerio.rentals.refactor.ui.view.CounterViewNew;

/**
 * View binding of fragment_guest_select_bottom: the guest sheet that GuestSelectBottomFragment and its
 * helpers read (close image, subtitle, the counters, the child-age list, add child, button).
 */
public final class FragmentGuestSelectBottomBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike the ConstraintLayout roots of the other screens, so getRoot
   * returns that narrower type.
   */
  private final LinearLayout rootView;

  public final ImageView image;

  public final TextView subtitleText;

  /**
   * CounterView2023 and adultCounter's CounterViewNew are distinct classes. Each id must hold its
   * own class, or use of the field fails.
   */
  public final CounterView2023 counterView;

  public final CounterViewNew adultCounter;

  /**
   * The container for the child rows. It is looked up separately from recyclerView, so both ids
   * must exist even when no children are listed.
   */
  public final LinearLayout guestChildList;

  public final RecyclerView recyclerView;

  public final TextView guestAddChild;

  public final Button button;

  /**
   * Assigns the nine references one to one; argument order must match the field order used in
   * bind's constructor call.
   */
  public FragmentGuestSelectBottomBinding(LinearLayout rootView, ImageView image, TextView subtitleText, CounterView2023 counterView, CounterViewNew adultCounter, LinearLayout guestChildList, RecyclerView recyclerView, TextView guestAddChild, Button button) {
    this.rootView = rootView;
    this.image = image;
    this.subtitleText = subtitleText;
    this.counterView = counterView;
    this.adultCounter = adultCounter;
    this.guestChildList = guestChildList;
    this.recyclerView = recyclerView;
    this.guestAddChild = guestAddChild;
    this.button = button;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes false to the inflater so that parent only supplies layout params, and then adds the
   * root by hand. A null parent is allowed only with attachToParent false; otherwise addView
   * throws NullPointerException.
   */
  public static FragmentGuestSelectBottomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guest_select_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries image, subtitle_text, counter_view, adult_counter, guest_child_list, recycler_view,
   * guest_add_child, button in that order. For example, if only the button is missing, seven
   * lookups succeed before the eighth breaks out.
   */
  public static FragmentGuestSelectBottomBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.counter_view;
      CounterView2023 counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }
      id = R.id.adult_counter;
      CounterViewNew adultCounter = ViewBindings.findChildViewById(rootView, id);
      if (adultCounter == null) {
        break missingId;
      }
      id = R.id.guest_child_list;
      LinearLayout guestChildList = ViewBindings.findChildViewById(rootView, id);
      if (guestChildList == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.guest_add_child;
      TextView guestAddChild = ViewBindings.findChildViewById(rootView, id);
      if (guestAddChild == null) {
        break missingId;
      }
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      // Reached only with all eight views found. The cast requires the sheet's root to be a
      // LinearLayout.
      return new FragmentGuestSelectBottomBinding((LinearLayout) rootView, image, subtitleText, counterView, adultCounter, guestChildList, recyclerView, guestAddChild, button);
    }
    // Names the id that the last failed lookup left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
