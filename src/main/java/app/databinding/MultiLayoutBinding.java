/*
 * Lets three different layouts share one binding type. Each constructor stores a differently typed
 * set of views in the same fields and records which set it used in variant; getRoot and getNext
 * read those fields according to it. bind finds the views of an already inflated variant 1 layout,
 * and inflate builds variant 0. Both look each id up in turn, stop at the first one absent and
 * throw NullPointerException naming its resource.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import io.galrerio.rentals.refactor.ui.view.LoadView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.karta.R;

// One binding type shared by three layouts; variant tells which constructor filled the fields.
public final class MultiLayoutBinding implements ViewBinding {

  /**
   * 0 for the constructor taking a LinearLayout listRoot and a Button, 1 for the one taking a
   * Toolbar, 2 for the one whose root is a LinearLayout. getRoot switches on it.
   */
  public final int variant;

  public final ImageView icon;

  /**
   * Holds the root itself in variant 2 and a child view in the other two.
   */
  public final View listRoot;

  public final View input;

  public final View closeButton;

  public final View loadView;

  public final ConstraintLayout container;

  public final View extraContainer;

  public MultiLayoutBinding(ConstraintLayout view, ImageView icon,
      ImageView listRoot, FrameLayout loadView,
      FrameLayout input, TextView closeButton,
      Toolbar extraContainer) {
    this.variant = 1;
    this.container = view;
    this.icon = icon;
    this.listRoot = listRoot;
    this.loadView = loadView;
    this.input = input;
    this.closeButton = closeButton;
    this.extraContainer = extraContainer;
  }

  public MultiLayoutBinding(LinearLayout view, ImageButton closeButton,
      ImageView icon, ConstraintLayout container,
      LoadView loadView, EditText input,
      ConstraintLayout extraContainer) {
    // In variant 2 the root goes into listRoot, while container holds a child ConstraintLayout.
    this.variant = 2;
    this.listRoot = view;
    this.closeButton = closeButton;
    this.icon = icon;
    this.container = container;
    this.loadView = loadView;
    this.input = input;
    this.extraContainer = extraContainer;
  }

  public MultiLayoutBinding(ConstraintLayout view, LinearLayout listRoot,
      ImageView icon, Button input,
      View extraContainer, TextView closeButton,
      TextView loadView) {
    this.variant = 0;
    this.container = view;
    this.listRoot = listRoot;
    this.icon = icon;
    this.input = input;
    this.extraContainer = extraContainer;
    this.closeButton = closeButton;
    this.loadView = loadView;
  }

  @Override
  public final View getRoot() {
    // Variants 0 and 1 keep their root in container. Anything else falls to listRoot, which only
    // variant 2 fills, and it fills it with a LinearLayout, so the cast holds for every
    // constructor.
    switch (variant) {
      case 0: {
       return container;
      }
      case 1: {
       return container;
      }
      default: {
        return (LinearLayout) listRoot;
      }
    }
  }

  public Button getNext() {
    // Only variant 0 stores a Button in input. For variant 1 or 2 this cast throws
    // ClassCastException.
    return (Button) input;
  }

  public View getClose() {
    return closeButton;
  }

  /** Binds fragment_profile_contact_us (variant 1). */
  public static MultiLayoutBinding bind(View rootView) {
    // id always holds the id being looked up, so when a lookup fails the exception below names
    // that view. The first missing id in this order is the one reported.
    int id = R.id.icon;
    missingId: {
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) break missingId;
      id = R.id.list_root;
      ImageView listRoot = ViewBindings.findChildViewById(rootView, id);
      if (listRoot == null) break missingId;
      id = R.id.load_view;
      FrameLayout loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) break missingId;
      id = R.id.input;
      FrameLayout input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) break missingId;
      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) break missingId;
      id = R.id.extra_container;
      Toolbar extraContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraContainer == null) break missingId;
      // rootView is cast, not checked, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new MultiLayoutBinding((ConstraintLayout) rootView, icon, listRoot, loadView, input, closeButton, extraContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /** Inflates fragment_host_method_sync (variant 0): next is the input button, close the closeButton text. */
  public static MultiLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout params. Attaching is then
    // done by hand, which needs a non-null parent when attachToParent is true.
    View rootView = inflater.inflate(R.layout.fragment_host_method_sync, parent, false);
    if (attachToParent) parent.addView(rootView);
    int id = R.id.list_root;
    missingId: {
      LinearLayout listRoot = ViewBindings.findChildViewById(rootView, id);
      if (listRoot == null) break missingId;
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) break missingId;
      // The next button goes into input and the close text into closeButton, which is where
      // getNext and getClose read them.
      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) break missingId;
      id = R.id.extra_container;
      View extraContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraContainer == null) break missingId;
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) break missingId;
      id = R.id.load_view;
      TextView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) break missingId;
      return new MultiLayoutBinding((ConstraintLayout) rootView, listRoot, icon, next, extraContainer, close, loadView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
